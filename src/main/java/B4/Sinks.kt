// The option sinks that the maps plugin hands in, with the members that the helpers call.
package B4

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PatternItem
import com.google.maps.android.heatmaps.Gradient
import com.google.maps.android.heatmaps.WeightedLatLng

/** Ground overlay options. */
interface s_2 {
    fun f(transparency: Float)
    /**
     * Here zIndex is a Long, unlike c_2.a and O.a, which take a Float.
     */
    fun a(zIndex: Long)
    fun setVisible(visible: Boolean)
    fun c(anchorU: Float, anchorV: Float)
    fun i(bearing: Float)
    fun d(clickable: Boolean)
    fun j(image: BitmapDescriptor)
    /**
     * Only height is nullable; position and width are always required.
     */
    fun e(position: LatLng, width: Float, height: Float?)
    fun h(bounds: LatLngBounds)
}

/** Circle options. */
interface c_2 {
    fun b(consumeTapEvents: Boolean)
    /**
     * Colours arrive as Int here, though the Color message stores a Long.
     */
    fun f(fillColor: Int)
    fun c(strokeColor: Int)
    fun g(strokeWidth: Long)
    fun a(zIndex: Float)
    fun n(center: LatLng)
    fun m(radius: Double)
    fun setVisible(visible: Boolean)
}

/** Heatmap options. */
interface w {
    /**
     * Takes the heatmap library's WeightedLatLng, not the B4 message of the same name.
     */
    fun f(data: List<WeightedLatLng>)
    fun e(gradient: Gradient)
    fun p(radius: Long)
    fun r(maxIntensity: Double)
    fun b(opacity: Double)
}

/** Map options. */
interface p {
    /**
     * null is accepted for bounds.
     */
    fun v(bounds: LatLngBounds?)
    fun l(compassEnabled: Boolean)
    fun m(liteModeEnabled: Boolean)
    /**
     * The map type arrives as an Int, not as the MapType enum.
     */
    fun b(mapType: Int)
    /**
     * Either zoom limit may be null independently.
     */
    fun D(minZoom: Float?, maxZoom: Float?)
    fun c(top: Float, left: Float, bottom: Float, right: Float)
    fun F(rotateGesturesEnabled: Boolean)
    fun t(scrollGesturesEnabled: Boolean)
    fun w(tiltGesturesEnabled: Boolean)
    fun o(zoomGesturesEnabled: Boolean)
    fun y(indoorViewEnabled: Boolean)
    fun u(trafficEnabled: Boolean)
    fun x(myLocationEnabled: Boolean)
    fun C(myLocationButtonEnabled: Boolean)
    fun j(zoomControlsEnabled: Boolean)
    fun i(enabled: Boolean)
    fun E(enabled: Boolean)
    fun d(enabled: Boolean)
    fun z(style: String)
}

/** Marker options. */
interface O {
    fun d(alpha: Float)
    fun c(anchorU: Float, anchorV: Float)
    fun b(draggable: Boolean)
    fun e(flat: Boolean)
    fun f(consumeTapEvents: Boolean)
    fun h(icon: BitmapDescriptor)
    /**
     * The title is required; only the snippet may be null.
     */
    fun l(title: String, snippet: String?)
    fun g(infoWindowAnchorU: Float, infoWindowAnchorV: Float)
    fun j(position: LatLng)
    fun i(rotation: Float)
    fun setVisible(visible: Boolean)
    fun a(zIndex: Float)
    /**
     * The collision behaviour arrives as an Int rather than a MarkerCollision.
     */
    fun k(collisionBehavior: Int)
}

/** Polygon options. */
interface V0_2 {
    fun b(consumeTapEvents: Boolean)
    fun d(geodesic: Boolean)
    fun setVisible(visible: Boolean)
    fun f(fillColor: Int)
    fun c(strokeColor: Int)
    fun g(strokeWidth: Long)
    fun a(zIndex: Long)
    fun e(points: List<LatLng>)
    /**
     * Holes come as a list of point lists, one inner list per hole.
     */
    fun l(holes: List<List<LatLng>>)
}

/** Polyline options. */
interface X0_2 {
    fun b(consumeTapEvents: Boolean)
    fun o(color: Int)
    fun j(endCap: Cap)
    fun p(startCap: Cap)
    fun d(geodesic: Boolean)
    /**
     * The joint type arrives as an Int rather than a JointType.
     */
    fun h(jointType: Int)
    fun setVisible(visible: Boolean)
    fun i(width: Long)
    fun a(zIndex: Long)
    fun e(points: List<LatLng>)
    /**
     * A null pattern is accepted.
     */
    fun k(pattern: List<PatternItem>?)
}

/** Told which renderer the maps initialization loaded. */
interface o_2 {
    /**
     * V_2.p turns the same kind of renderer value into its name.
     */
    fun e(renderer: Int)
}
