/*
 * Converts platform message objects from a Flutter bridge into Google Maps objects, and also holds
 * unrelated helpers: checked long arithmetic, stream copying, structural equality and hashing,
 * Firestore error details, Firebase Storage metadata maps, WebView channel registration and an
 * index value encoder. Each map converter copies one platform object into an options or builder
 * object supplied by the caller, and most return that object's id. Every image for overlays,
 * markers, caps and pins goes through toBitmapDescriptor. initializeMaps must run before a default
 * or hue marker is built, because that path reads the bitmap descriptor factory that
 * initializeMaps stores in a_2.a_3. initializeMaps also owns the shared rendererReady and
 * rendererType state.
 */
package plugin.util

import B4.A0_2
import B4.B0
import B4.D0
import B4.E_2
import B4.G0_2
import B4.M0
import B4.N0_2
import B4.O
import B4.T_2
import B4.U_2
import B4.V0_2
import B4.V_2
import B4.X0_2
import B4.X_2
import B4.Y_2
import B4.Z_2
import B4.a0_2
import B4.b0_2
import B4.e0_2
import B4.f0_2
import B4.g0_2
import B4.h0_2
import B4.i0_2
import B4.j0_2
import B4.k0_2
import B4.l0_2
import B4.m0_2
import B4.n0_2
import B4.o_2
import B4.p0_2
import B4.q0_2
import B4.v0
import B4.w0_2
import F2.J_2
import F2.W_2
import G4.K_2
import G4.r_2
import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.os.Parcel
import android.os.RemoteException
import android.support.v4.media.session.a_2
import android.text.TextUtils
import android.util.Log
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.firebase_auth_api.S_2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.AdvancedMarkerOptions
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.ButtCap
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.JointType
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PinConfig
import com.google.android.gms.maps.model.RoundCap
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.SquareCap
import com.google.firebase.auth.FirebaseAuth
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.heatmaps.Gradient
import com.google.maps.android.heatmaps.WeightedLatLng
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Serializable
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import o4.m_2
import o4.n_2
import t4.s_2
import v4.I_2
import v4.p
import w1.w

/**
 * Set to true by initializeMaps after the factory delegates are stored. While it is true, later
 * initializeMaps calls skip all setup, only report rendererType to the callback, and return 0.
 */
@JvmField
var rendererReady: Boolean = false

/**
 * Starts at 1 and is only ever changed to 2, when the reply to the creator's code 9 transaction
 * reads 2. It is never set back, and it is the value initializeMaps passes to each callback.
 */
@JvmField
var rendererType: Int = 1

/**
 * Copies a platform ground overlay into the builder and returns the overlay's id. The image always
 * goes through toBitmapDescriptor, so an unreadable image throws after the earlier builder calls
 * have already run. Placement uses position when one is present and falls back to bounds only when
 * position is null. When both are null, no placement call is made at all.
 */
fun applyGroundOverlayOptions(
    groundOverlay: v0,
    groundOverlayBuilder: B4.s_2,
    assetManager: AssetManager,
    devicePixelRatio: Float,
    bitmapDescriptorFactoryWrapper: W_2
): String {

    val groundOverlayId = groundOverlay.a_3
    val image = groundOverlay.b
    val position = groundOverlay.c
    val bounds = groundOverlay.d
    val width = groundOverlay.e
    val height = groundOverlay.f
    val anchor = groundOverlay.g
    val transparency = groundOverlay.h
    val bearing = groundOverlay.i
    val zIndex = groundOverlay.j
    val visible = groundOverlay.k
    val clickable = groundOverlay.l

    groundOverlayBuilder.f(transparency.toFloat())
    groundOverlayBuilder.a(zIndex)
    groundOverlayBuilder.setVisible(visible)

    // A null anchor makes no anchor call, unlike transparency, zIndex, bearing and clickable,
    // which are always set.
    if (anchor != null) {
        groundOverlayBuilder.c(anchor.a_3.toFloat(), anchor.b.toFloat())
    }
    groundOverlayBuilder.i(bearing.toFloat())
    groundOverlayBuilder.d(clickable)
    groundOverlayBuilder.j(
        toBitmapDescriptor(
            image,
            assetManager,
            devicePixelRatio,
            bitmapDescriptorFactoryWrapper
        )
    )

    if (position != null) {
        // A position without a width is rejected with B4.i before any placement call. A null
        // height alone is allowed and is passed on as null.
        if (width == null) {
            throw B4.i(
                "Invalid GroundOverlay",
                "Width is required when using a ground overlay with a position.",
                null
            )
        }
        val latLng = LatLng(position.a_3, position.b)
        groundOverlayBuilder.e(latLng, width.toFloat(), height?.toFloat())
    } else if (bounds != null) {
        // bounds.b is the southwest corner and bounds.a_3 the northeast one, matching the
        // LatLngBounds(southwest, northeast) argument order. The same pairing is used in
        // toCameraUpdate and applyMapOptions, so a change here must be made in all three.
        val southwest = toLatLng(bounds.b)
        val northeast = toLatLng(bounds.a_3)
        groundOverlayBuilder.h(LatLngBounds(southwest, northeast))
    }

    return groundOverlayId
}

/**
 * Copies a platform circle into the options and returns circle.i as the id. Both colors are the
 * a_3 field of their color objects, narrowed with toInt(). The centre is rebuilt as a LatLng from
 * its a_3 and b coordinates.
 */
fun applyCircleOptions(
    circle: p0_2,
    circleOptions: B4.c_2
): String {

    val circleId = circle.i
    circleOptions.b(circle.a_3)

    val fillColor = circle.b.a_3.toInt()
    circleOptions.f(fillColor)

    val strokeColor = circle.c.a_3.toInt()
    circleOptions.c(strokeColor)

    circleOptions.g(circle.e)
    circleOptions.a(circle.f.toFloat())

    val centrePoint = circle.g
    circleOptions.n(LatLng(centrePoint.a_3, centrePoint.b))
    circleOptions.m(circle.h)
    circleOptions.setVisible(circle.d)

    return circleId
}

/**
 * Sets the weighted points, then the optional gradient and radius, then data.d and the opacity,
 * and returns data.a_3 as the id. A null gradient or radius means no call for that setting, while
 * data.d and the opacity are always applied.
 */
fun applyHeatmapOptions(
    data: w0_2,
    builder: B4.w
): String {
    val heatmapId = data.a_3

    // Each element holds a nested position in a_3 and a weight in b. The list order is kept in the
    // points passed to f.
    val heatMapData = data.b.map { element ->
        val latLng = LatLng(element.a_3.a_3, element.a_3.b)
        val weight = element.b
        WeightedLatLng(latLng, weight)
    }
    builder.f(heatMapData)

    data.c?.let { g ->
        val gradient = run {
            // Colors and start points go in as parallel arrays, so entry i of one pairs with entry
            // i of the other. g.c is narrowed to an Int for the color map size.
            val colors = g.a_3.map { it.a_3.toInt() }.toIntArray()
            val startPoints = g.b.map { it.toFloat() }.toFloatArray()
            val colorMapSize = g.c.toInt()
            Gradient(colors, startPoints, colorMapSize)
        }
        builder.e(gradient)
    }

    data.f?.let { radius ->
        builder.p(radius)
    }

    builder.r(data.d)

    val opacity = data.e
    builder.b(opacity)

    return heatmapId
}

/**
 * Converts a cluster into the platform cluster message: the manager id, the cluster position, the
 * box enclosing every item position, and the item ids.
 */
fun toMarkerData(clusterManagerId: String, cluster: Cluster<B4.M_2>): q0_2 {
    val size = cluster.size
    // Ids are stored in item order. items must hold at least size items.
    val markerIds = arrayOfNulls<String>(size)
    val items = cluster.items.toTypedArray()
    val boundsBuilder = LatLngBounds.builder()
    for (i in 0 until size) {
        val item = items[i]
        boundsBuilder.include(item.a.a)
        markerIds[i] = item.d
    }

    val position = fromLatLng(cluster.getPosition())
    // build() throws when no item was included, so a cluster with no items fails here.
    val bounds = boundsBuilder.build()
    // B0 takes the northeast corner first and the southwest corner second, the reverse of the
    // LatLngBounds constructor.
    val boundingBox = B0(fromLatLng(bounds.northeast), fromLatLng(bounds.southwest))
    return q0_2(
        clusterManagerId,
        position,
        boundingBox,
        markerIds.asList()
    )
}

/**
 * Builds a pin style from a platform pin. The glyph is chosen by precedence: text first (colored
 * with pin.f, or black when that is null), then the icon image, then a plain glyph color from
 * pin.c. When none is set, a glyph in PinConfig's default glyph color is used. Background and
 * border fall back to PinConfig's defaults on null. For example, a pin with both text and an icon
 * shows only the text.
 */
fun toPinStyle(
    pin: b0_2,
    assetManager: AssetManager,
    devicePixelRatio: Float,
    bitmapDescriptorFactoryWrapper: W_2
): X1.s_2 {
    val backgroundColor = pin.a_3?.a_3?.toInt()
    val borderColor = pin.b?.a_3?.toInt()

    val text = pin.e
    val icon = pin.d
    val glyph = when {
        text != null -> {
            val textColor = pin.f?.a_3?.toInt()
            if (textColor != null) {
                X1.r_2(text, textColor)
            } else {
                X1.r_2(text, Color.BLACK)
            }
        }
        icon != null -> {
            // toBitmapDescriptor sends pin-type bitmaps back into toPinStyle, so an icon that is
            // itself a pin config recurses one level deeper.
            val bitmapDescriptor =
                toBitmapDescriptor(
                    icon,
                    assetManager,
                    devicePixelRatio,
                    bitmapDescriptorFactoryWrapper
                )
            val iconGlyph = X1.r_2()
            iconGlyph.c = PinConfig.DEFAULT_PIN_GLYPH_COLOR
            iconGlyph.d = Color.BLACK
            iconGlyph.b = bitmapDescriptor
            iconGlyph
        }
        else -> {
            val glyphColor = pin.c?.a_3?.toInt()
            if (glyphColor != null) X1.r_2(glyphColor) else null
        }
    }
    // default is built on every call, even when a glyph exists. It is used only when glyph is
    // null.
    val default = X1.r_2(PinConfig.DEFAULT_PIN_GLYPH_COLOR)

    val backgroundColorInt = backgroundColor ?: PinConfig.DEFAULT_PIN_BACKGROUND_COLOR
    val borderColorInt = borderColor ?: PinConfig.DEFAULT_PIN_BORDER_COLOR

    return X1.s_2(backgroundColorInt, borderColorInt, glyph ?: default)
}

/**
 * Compares the first prefix.size bytes pairwise. A null prefix, or one longer than bytes, gives
 * false. An empty prefix gives true, because all() over no indices is true.
 */
fun bytesStartWith(
    bytes: ByteArray,
    prefix: ByteArray?
): Boolean {
    if (prefix == null || bytes.size < prefix.size) {
        return false
    }

    return prefix.indices.all { index ->
        bytes[index] == prefix[index]
    }
}

/**
 * Inserts an underscore between any character and the uppercase letter after it, then turns a
 * single space between two characters into an underscore, then uppercases in the root locale. For
 * example, "fooBar baz" becomes "foo_Bar baz", then "foo_Bar_baz", then "FOO_BAR_BAZ". Matches do
 * not overlap, so "aBC" gives "A_BC", and "a b c" gives "A_B C".
 */
fun toUpperSnakeCase(text: String): String {
    val pattern = Pattern.compile("(.)(\\p{Upper})")
    var matcher = pattern.matcher(text)
    var result = matcher.replaceAll("$1_$2")
    val pattern2 = Pattern.compile("(.) (.)")
    matcher = pattern2.matcher(result)
    result = matcher.replaceAll("$1_$2")
    return result.uppercase(Locale.ROOT)
}

/**
 * Picks the subtype of platformCameraUpdate.a_3 and sends one transaction through newCameraUpdate,
 * with a code and arguments that match that subtype. Pixel amounts (bounds padding, scroll x and
 * y, zoom focus) are multiplied by devicePixelRatio, while zoom levels, tilt and bearing are not.
 * Any unknown subtype throws IllegalArgumentException.
 */
fun toCameraUpdate(
    platformCameraUpdate: e0_2,
    devicePixelRatio: Float
): C2.c_2 {

    // Runs one transaction on the camera update factory delegate and wraps the returned binder.
    fun newCameraUpdate(code: Int, writeArguments: (Parcel) -> Unit): C2.c_2 =
        try {
            val delegate: K1.a_2 = W1.d_2.K()
            val data = delegate.k()
            // The parcel from k() must be filled by writeArguments before j sends it. The reply is
            // recycled only after its binder has been read.
            writeArguments(data)
            val reply = delegate.j(data, code)
            val wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder())
            reply.recycle()
            C2.c_2(wrapper)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }

    return when (val cameraUpdate = platformCameraUpdate.a_3) {
        is f0_2 -> {
            val position = cameraUpdate.a_3
            val bearing = position.a_3.toFloat()
            val target = position.b
            val latLng = LatLng(target.a_3, target.b)
            val tilt = position.c.toFloat()
            val zoom = position.d.toFloat()
            // CameraPosition takes its arguments in the order target, zoom, tilt, bearing. This
            // differs from the platform field order, which is bearing (a_3), target (b), tilt (c),
            // zoom (d).
            val cameraPosition = CameraPosition(latLng, zoom, tilt, bearing)
            newCameraUpdate(7) { R1.r_2.c(it, cameraPosition) }
        }
        is g0_2 -> {
            val target = cameraUpdate.a_3
            val latLng = LatLng(target.a_3, target.b)
            newCameraUpdate(8) { R1.r_2.c(it, latLng) }
        }
        is i0_2 -> {
            val target = cameraUpdate.a_3
            val latLng = LatLng(target.a_3, target.b)
            val zoom = cameraUpdate.b.toFloat()
            newCameraUpdate(9) {
                R1.r_2.c(it, latLng)
                it.writeFloat(zoom)
            }
        }
        is h0_2 -> {
            val bounds = cameraUpdate.a_3
            val latLngBounds = LatLngBounds(toLatLng(bounds.b), toLatLng(bounds.a_3))
            // Padding is converted to pixels and then truncated. For example, 10.5 at ratio 2.0
            // gives 21, and 3 at ratio 1.5 gives 4 (4.5 truncated).
            val padding = (cameraUpdate.b * devicePixelRatio).toInt()
            newCameraUpdate(10) {
                R1.r_2.c(it, latLngBounds)
                it.writeInt(padding)
            }
        }
        is j0_2 -> {
            val x = cameraUpdate.a_3.toFloat() * devicePixelRatio
            val y = cameraUpdate.b.toFloat() * devicePixelRatio
            newCameraUpdate(3) {
                it.writeFloat(x)
                it.writeFloat(y)
            }
        }
        is l0_2 -> {
            val focus = cameraUpdate.b
            val amount = cameraUpdate.a_3
            // With a focus, code 6 carries the amount followed by the focus in pixels. Without
            // one, code 5 carries the amount alone.
            val point = if (focus == null) {
                null
            } else {
                val scale = devicePixelRatio.toDouble()
                // Each coordinate is scaled and truncated on its own. For example, a focus of
                // (10.3, 20.7) at ratio 2.0 becomes Point(20, 41).
                Point((focus.a_3 * scale).toInt(), (focus.b * scale).toInt())
            }
            if (point != null) {
                val amountFloat = amount.toFloat()
                newCameraUpdate(6) {
                    it.writeFloat(amountFloat)
                    it.writeInt(point.x)
                    it.writeInt(point.y)
                }
            } else {
                val amountFloat = amount.toFloat()
                newCameraUpdate(5) { it.writeFloat(amountFloat) }
            }
        }
        is m0_2 -> {
            val zoom = cameraUpdate.a_3.toFloat()
            newCameraUpdate(4) { it.writeFloat(zoom) }
        }
        is k0_2 -> if (cameraUpdate.a_3) newCameraUpdate(2) {} else newCameraUpdate(1) {}
        else ->
            throw IllegalArgumentException(
                "PlatformCameraUpdate's cameraUpdate field must be one of the PlatformCameraUpdate... case classes."
            )
    }
}

/**
 * Copies each non-null field of the platform map configuration onto the options. A null field
 * makes no call, so that option keeps its current value. The target bounds are the exception: when
 * data.b is present but its inner bounds are null, v is still called, with null.
 */
fun applyMapOptions(
    data: D0,
    googleMapOptions: B4.p
) {
    data.b?.let { rect ->
        val bounds = rect.a_3?.let { LatLngBounds(toLatLng(it.b), toLatLng(it.a_3)) }
        googleMapOptions.v(bounds)
    }
    data.a_3?.let { compassEnabled ->
        googleMapOptions.l(compassEnabled)
    }
    data.e?.let { liteModeEnabled ->
        googleMapOptions.m(liteModeEnabled)
    }
    // The platform map type is mapped by its ordinal position, so reordering that enum changes the
    // mapping. An ordinal above 4 throws IncompatibleClassChangeError.
    data.c?.let { mapType ->
        googleMapOptions.b(
            when (mapType.ordinal) {
                0 -> GoogleMap.MAP_TYPE_NONE
                1 -> GoogleMap.MAP_TYPE_NORMAL
                2 -> GoogleMap.MAP_TYPE_SATELLITE
                3 -> GoogleMap.MAP_TYPE_TERRAIN
                4 -> GoogleMap.MAP_TYPE_HYBRID
                else -> throw IncompatibleClassChangeError()
            }
        )
    }
    data.d?.let { zoomPreference ->
        googleMapOptions.D(zoomPreference.a_3?.toFloat(), zoomPreference.b?.toFloat())
    }
    data.n?.let { padding ->
        googleMapOptions.c(
            padding.a_3.toFloat(),
            padding.c.toFloat(),
            padding.b.toFloat(),
            padding.d.toFloat()
        )
    }
    data.f?.let { rotateGesturesEnabled ->
        googleMapOptions.F(rotateGesturesEnabled)
    }
    data.g?.let { scrollGesturesEnabled ->
        googleMapOptions.t(scrollGesturesEnabled)
    }
    data.h?.let { tiltGesturesEnabled ->
        googleMapOptions.w(tiltGesturesEnabled)
    }
    data.i?.let { zoomGesturesEnabled ->
        googleMapOptions.o(zoomGesturesEnabled)
    }
    data.k?.let { indoorViewEnabled ->
        googleMapOptions.y(indoorViewEnabled)
    }
    data.r?.let { trafficEnabled ->
        googleMapOptions.u(trafficEnabled)
    }
    data.l?.let { myLocationEnabled ->
        googleMapOptions.x(myLocationEnabled)
    }
    data.j?.let { myLocationButtonEnabled ->
        googleMapOptions.C(myLocationButtonEnabled)
    }
    data.m?.let { zoomControlsEnabled ->
        googleMapOptions.j(zoomControlsEnabled)
    }
    data.o?.let { enabled ->
        googleMapOptions.i(enabled)
    }
    data.p?.let { enabled ->
        googleMapOptions.E(enabled)
    }
    data.q?.let { enabled ->
        googleMapOptions.d(enabled)
    }
    data.u?.let { styles ->
        googleMapOptions.z(styles)
    }
}

/**
 * Copies a platform marker into the marker options field by field, and unlike the other apply
 * functions it returns nothing. The icon is always converted through toBitmapDescriptor, so a bad
 * icon throws IllegalArgumentException from there.
 */
fun applyMarkerOptions(
    googleMapMarkerOptions: G0_2,
    markerOptions: O,
    assetManager: AssetManager,
    density: Float,
    bitmapDescriptorFactoryWrapper: W_2
) {
    val alpha = googleMapMarkerOptions.a_3.toFloat()
    markerOptions.d(alpha)

    val anchor = googleMapMarkerOptions.b
    markerOptions.c(anchor.a_3.toFloat(), anchor.b.toFloat())

    val draggable = googleMapMarkerOptions.c
    markerOptions.b(draggable)

    val flat = googleMapMarkerOptions.d
    markerOptions.e(flat)

    val consumeTapEvents = googleMapMarkerOptions.e
    markerOptions.f(consumeTapEvents)

    val icon = googleMapMarkerOptions.f
    markerOptions.h(
        toBitmapDescriptor(
            bitmap = icon,
            assetManager = assetManager,
            density = density,
            instanceWrapper = bitmapDescriptorFactoryWrapper
        )
    )

    val infoWindow = googleMapMarkerOptions.g
    val infoWindowTitle = infoWindow.a_3
    // The title and infoWindow.b are set together, and only when the title is non-null. The info
    // window anchor below is always set, with or without a title.
    if (infoWindowTitle != null) {
        markerOptions.l(infoWindowTitle, infoWindow.b)
    }

    val infoWindowAnchor = infoWindow.c
    markerOptions.g(infoWindowAnchor.a_3.toFloat(), infoWindowAnchor.b.toFloat())

    val position = googleMapMarkerOptions.h
    markerOptions.j(LatLng(position.a_3, position.b))

    val rotation = googleMapMarkerOptions.i
    markerOptions.i(rotation.toFloat())

    val visible = googleMapMarkerOptions.j
    markerOptions.setVisible(visible)

    val zIndex = googleMapMarkerOptions.k
    markerOptions.a(zIndex.toFloat())

    markerOptions.k(
        when (googleMapMarkerOptions.n.ordinal) {
            0 -> AdvancedMarkerOptions.CollisionBehavior.REQUIRED
            1 -> AdvancedMarkerOptions.CollisionBehavior.OPTIONAL_AND_HIDES_LOWER_PRIORITY
            2 -> AdvancedMarkerOptions.CollisionBehavior.REQUIRED_AND_HIDES_OPTIONAL
            else -> throw IncompatibleClassChangeError()
        }
    )
}

/**
 * Copies a platform polygon into the options and returns its id. The outer ring and each hole are
 * converted in order with toLatLngList. The holes reach l as one list of lists, one inner list per
 * hole, and an empty holes list is passed as an empty list.
 */
fun applyPolygonOptions(
    polygon: M0,
    polygonOptions: V0_2,
): String {
    val polygonId = polygon.a_3
    val consumeTapEvents = polygon.b
    val fillColor = polygon.c
    val geodesic = polygon.d
    val outerPolygon = polygon.e
    val holes = polygon.f
    val visible = polygon.g
    val strokeColor = polygon.h
    val strokeWidth = polygon.i
    val zIndex = polygon.j

    val outerPoints = outerPolygon.toLatLngList()
    val innerPoints = holes.map { hole ->
        hole.toLatLngList()
    }

    polygonOptions.b(consumeTapEvents)
    polygonOptions.d(geodesic)
    polygonOptions.setVisible(visible)
    polygonOptions.f(fillColor.a_3.toInt())
    polygonOptions.c(strokeColor.a_3.toInt())
    polygonOptions.g(strokeWidth)
    polygonOptions.a(zIndex)
    polygonOptions.e(outerPoints)
    polygonOptions.l(innerPoints)

    return polygonId
}

/**
 * Copies a platform polyline into the options and returns its id. Both caps go through toCap,
 * which may decode an image. Each color, width and flag is set unconditionally, while the pattern
 * is handled below.
 */
fun applyPolylineOptions(
    polyline: N0_2,
    polylineOptions: X0_2,
    assetManager: AssetManager,
    devicePixelRatio: Float
): String {
    val polylineId = polyline.a_3
    val consumeTapEvents = polyline.b
    val color = polyline.c
    val geodesic = polyline.d
    val jointType = polyline.e
    val patterns = polyline.f
    val points = polyline.g
    val startCap = polyline.h
    val endCap = polyline.i
    val visible = polyline.j
    val width = polyline.k
    val zIndex = polyline.l

    polylineOptions.b(consumeTapEvents)
    polylineOptions.o(color.a_3.toInt())
    polylineOptions.j(endCap.toCap(assetManager, devicePixelRatio))
    polylineOptions.p(startCap.toCap(assetManager, devicePixelRatio))
    polylineOptions.d(geodesic)
    polylineOptions.h(
        when (jointType.ordinal) {
            0 -> JointType.DEFAULT
            1 -> JointType.BEVEL
            2 -> JointType.ROUND
            else -> throw IncompatibleClassChangeError()
        }
    )
    polylineOptions.setVisible(visible)
    polylineOptions.i(width)
    polylineOptions.a(zIndex)
    polylineOptions.e(points.toLatLngList())

    // An empty pattern list becomes null, so k receives null instead of an empty list. Otherwise
    // ordinal 0 becomes PatternItem(1, null), and ordinals 1 and 2 become a Dash or a Gap of the
    // item's length. A Dash or Gap with a null length throws NullPointerException at !!. Any other
    // ordinal is dropped by mapNotNull.
    val convertedPatterns = patterns.takeUnless { it.isEmpty() }?.mapNotNull { pattern ->
        val patternType = pattern.a_3
        val length = pattern.b
        when (patternType.ordinal) {
            0 -> PatternItem(1, null)
            1 -> Dash(length!!.toFloat())
            2 -> Gap(length!!.toFloat())
            else -> null
        }
    }
    polylineOptions.k(convertedPatterns)

    return polylineId
}

/**
 * Converts a [n0_2] platform cap to a [Cap].
 */
fun n0_2.toCap(assetManager: AssetManager, devicePixelRatio: Float): Cap {
    val refWidth = this.c
    return when (this.a_3.ordinal) {
        0 -> ButtCap()
        1 -> SquareCap()
        2 -> RoundCap()
        // Only a custom cap uses the image and refWidth. A null refWidth is rejected before the
        // image is decoded. The descriptor is built with a new W_2(1), not with a wrapper supplied
        // by the caller.
        3 -> {
            if (refWidth == null) {
                throw IllegalArgumentException("A Custom Cap must specify a refWidth value.")
            }
            CustomCap(
                toBitmapDescriptor(this.b, assetManager, devicePixelRatio, W_2(1)),
                refWidth.toFloat()
            )
        }
        else -> throw IncompatibleClassChangeError()
    }
}

/**
 * Converts an [A0_2] platform position to a [LatLng] instance.
 */
fun toLatLng(position: A0_2): LatLng = LatLng(position.a_3, position.b)

/**
 * Converts a [LatLng] instance to an [A0_2] platform position.
 */
fun fromLatLng(clientLatLng: LatLng): A0_2 =
    A0_2(clientLatLng.latitude, clientLatLng.longitude)

/**
 * Keeps the input order and returns a new mutable ArrayList. An empty input gives an empty list.
 */
fun List<A0_2>.toLatLngList(): ArrayList<LatLng> {
    return ArrayList(map { LatLng(it.a_3, it.b) })
}

/**
 * Addition can overflow only when both operands share a sign and the result's sign differs from
 * theirs. The condition passed to W1.d_2.g is true exactly when that did not happen. For example,
 * Long.MAX_VALUE + 1 wraps to Long.MIN_VALUE: a xor b is non-negative and a xor result is
 * negative, so the condition is false.
 */
fun checkedAdd(a: Long, b: Long): Long {
    val result = a + b
    W1.d_2.g(((a xor b) < 0L) or ((a xor result) >= 0L), "checkedAdd", a, b)
    return result
}

/**
 * Subtraction can overflow only when the operands differ in sign. For example, Long.MIN_VALUE - 1
 * wraps to Long.MAX_VALUE: a xor b is negative and a xor result is negative, so the condition
 * passed to W1.d_2.g is false.
 */
fun checkedSubtract(a: Long, b: Long): Long {
    val result = a - b
    W1.d_2.g(((a xor b) >= 0L) or ((a xor result) >= 0L), "checkedSubtract", a, b)
    return result
}

fun checkedMultiply(a: Long, b: Long): Long {
    // The sum of leading zeros of each operand and its complement bounds how many bits the product
    // can need. For example, 3 * 3 sums to 124 and takes the fast path below. For 2^32 * 2^32 the
    // sum is 31 + 0 + 31 + 0 = 62, below 64, so the first condition is false.
    val leadingZeros = java.lang.Long.numberOfLeadingZeros(a) +
            java.lang.Long.numberOfLeadingZeros(a.inv()) +
            java.lang.Long.numberOfLeadingZeros(b) +
            java.lang.Long.numberOfLeadingZeros(b.inv())
    if (leadingZeros > Long.SIZE_BITS + 1) {
        return a * b
    }
    // Sums of 64 or 65 pass this test and need the two finer checks that follow.
    W1.d_2.g(leadingZeros >= Long.SIZE_BITS, "checkedMultiply", a, b)
    // Catches -1 * Long.MIN_VALUE. Its sum is 0 + 64 + 0 + 1 = 65, and the product wraps back to
    // MIN_VALUE.
    W1.d_2.g(a >= 0 || b != Long.MIN_VALUE, "checkedMultiply", a, b)
    val result = a * b
    // Dividing the result back by a catches the remaining overflows. a == 0 is tested first
    // because dividing by zero would throw.
    W1.d_2.g(a == 0L || result / a == b, "checkedMultiply", a, b)
    return result
}

/**
 * Reads six required entries by name, each with its expected type given as the type argument to a.
 * The entries are read in constructor order, so the IllegalStateException names the first missing
 * key in that order.
 */
fun parseAudioContext(audioContext: n_2): c6.a_2 {
    return c6.a_2(
        audioContext.a<Boolean>("isSpeakerphoneOn") ?: throw IllegalStateException("isSpeakerphoneOn is required"),
        audioContext.a<Boolean>("stayAwake") ?: throw IllegalStateException("stayAwake is required"),
        audioContext.a<Int>("contentType") ?: throw IllegalStateException("contentType is required"),
        audioContext.a<Int>("usageType") ?: throw IllegalStateException("usageType is required"),
        audioContext.a<Int>("audioFocus") ?: throw IllegalStateException("audioFocus is required"),
        audioContext.a<Int>("audioMode") ?: throw IllegalStateException("audioMode is required")
    )
}

/**
 * Converts a [T_2] platform bitmap to a [BitmapDescriptor].
 */
fun toBitmapDescriptor(
    bitmap: T_2,
    assetManager: AssetManager,
    density: Float,
    instanceWrapper: W_2
): BitmapDescriptor {

    // The target size is the logical size times density, truncated to whole pixels. For example,
    // width 48, no height, density 2.0 and a decoded 100x50 image give a width of 96 and a height
    // of 96 * 0.5 = 48.
    fun resizeIfNeeded(
        decodedBitmap: Bitmap,
        width: Double?,
        height: Double?,
        imagePixelRatio: Double
    ): Bitmap {
        // If no size is specified, scale with the device's density only.
        if (width == null && height == null) {
            // The factor is density divided by the image's own pixel ratio. For example, an image
            // made at ratio 2.0 and shown at density 3.0 is scaled by 1.5.
            return scaleBitmap(decodedBitmap, (density / imagePixelRatio).toFloat())
        }
        var targetWidth = if (width != null) (width * density).toInt() else decodedBitmap.width
        var targetHeight = if (height != null) (height * density).toInt() else decodedBitmap.height
        // Keep the aspect ratio when only one dimension is given.
        if (width != null && height == null) {
            targetHeight = (targetWidth * (decodedBitmap.height.toDouble() / decodedBitmap.width)).toInt()
        } else if (height != null && width == null) {
            targetWidth = (targetHeight * (decodedBitmap.width.toDouble() / decodedBitmap.height)).toInt()
        }
        return resizeBitmap(decodedBitmap, targetWidth, targetHeight)
    }

    // Dispatches on the subtype of bitmap.a_3. Asset cases look up their key through
    // b1.b_2.m().b.b before use. The two sized cases decode and resize only when their b field has
    // ordinal 0. Every decoding failure is rethrown as IllegalArgumentException.
    return when (val identifier = bitmap.a_3) {
        is a0_2 -> {
            val hue = identifier.a_3
            // This branch reads a_2.a_3, which initializeMaps fills in, so initializeMaps must
            // have run first. A null hue sends code 4 with no arguments, and a hue sends code 5
            // with the hue written as a float.
            if (hue == null) {
                try {
                    val factory = a_2.a_3
                    w.i(factory, "IBitmapDescriptorFactory is not initialized")
                    val proxy: K1.a_2 = factory as R1.s_2
                    val reply = proxy.j(proxy.k(), 4)
                    val wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder())
                    reply.recycle()
                    BitmapDescriptor(wrapper)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            } else {
                val hueValue = hue.toFloat()
                try {
                    val factory = a_2.a_3
                    w.i(factory, "IBitmapDescriptorFactory is not initialized")
                    val proxy: K1.a_2 = factory as R1.s_2
                    val data = proxy.k()
                    data.writeFloat(hueValue)
                    val reply = proxy.j(data, 5)
                    val wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder())
                    reply.recycle()
                    BitmapDescriptor(wrapper)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        }
        is U_2 -> {
            val assetName = identifier.a_3
            val packageName = identifier.b
            // With a package name, the asset path is "packages", the package and the asset joined
            // by File.separator before lookup. For example, asset icons/a.png in package foo
            // becomes packages/foo/icons/a.png on a '/' system.
            if (packageName == null) {
                a_2.n(b1.b_2.m().b.b(assetName))
            } else {
                val loader = b1.b_2.m().b
                val separator = File.separator
                a_2.n(loader.b("packages" + separator + packageName + separator + assetName))
            }
        }
        is B4.W_2 -> a_2.n(b1.b_2.m().b.b(identifier.a_3))
        is Y_2 -> {
            try {
                // A null decode result throws inside the try, so it too ends as the cause of the
                // outer IllegalArgumentException.
                val bytes = identifier.a_3
                val decodedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    ?: throw IllegalArgumentException("Unable to decode bytes as a valid bitmap.")
                a_2.o(decodedBitmap)
            } catch (e: Exception) {
                throw IllegalArgumentException("Unable to interpret bytes as a valid image.", e)
            }
        }
        is X_2 -> {
            val assetName = identifier.a_3
            val assetKey = b1.b_2.m().b.b(assetName)
            // For ordinal 0 the asset stream is decoded and resized with identifier.d, e and c,
            // and use closes the stream even when decoding throws. Any other ordinal passes the
            // asset key on without decoding, so no size or density is applied.
            if (identifier.b.ordinal != 0) {
                a_2.n(assetKey)
            } else {
                val width = identifier.d
                val height = identifier.e
                try {
                    assetManager.open(assetKey).use { stream ->
                        val decodedBitmap = BitmapFactory.decodeStream(stream)
                        a_2.o(resizeIfNeeded(decodedBitmap, width, height, identifier.c))
                    }
                } catch (e: Exception) {
                    throw IllegalArgumentException("'asset' cannot open asset: " + assetName, e)
                }
            }
        }
        is Z_2 -> {
            try {
                val bytes = identifier.a_3
                val decodedBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                    ?: throw IllegalArgumentException("Unable to decode bytes as a valid bitmap.")
                // For ordinal 0 the decoded bytes are resized like an asset. Any other ordinal
                // keeps the decoded pixels exactly as they are.
                if (identifier.b.ordinal != 0) {
                    a_2.o(decodedBitmap)
                } else {
                    a_2.o(resizeIfNeeded(decodedBitmap, identifier.d, identifier.e, identifier.c))
                }
            } catch (e: Exception) {
                throw IllegalArgumentException("Unable to interpret bytes as a valid image.", e)
            }
        }
        is b0_2 -> {
            // Only IllegalArgumentException and RuntimeRemoteException are wrapped again here.
            // Other exceptions from toPinStyle or W_2.b pass through unchanged.
            try {
                val pinConfig = toPinStyle(identifier, assetManager, density, instanceWrapper)
                W_2.b(pinConfig)
            } catch (e: IllegalArgumentException) {
                throw IllegalArgumentException("Unable to interpret pin config as a valid image.", e)
            } catch (e: RuntimeRemoteException) {
                throw IllegalArgumentException("Unable to interpret pin config as a valid image.", e)
            }
        }
        else ->
            throw IllegalArgumentException(
                "PlatformBitmap did not contain a supported subtype."
            )
    }
}

/**
 * Scales a bitmap by the given factor, unless the factor is about 1 or not positive.
 */
fun scaleBitmap(bitmap: Bitmap, scalingFactor: Float): Bitmap =
    if (Math.abs(scalingFactor - 1.0f) > 0.001f && scalingFactor > 0.0f) {
        // Sizes are truncated to whole pixels. For example, 100x40 at a factor of 0.75 becomes
        // 75x30, and 33x33 at 1.5 becomes 49x49.
        val targetWidth = bitmap.width * scalingFactor
        val targetHeight = bitmap.height * scalingFactor
        resizeBitmap(bitmap, targetWidth.toInt(), targetHeight.toInt())
    } else {
        bitmap
    }

/**
 * Resizes a [Bitmap] to the given positive size if its size differs from it; otherwise this just
 * returns the [Bitmap].
 */
fun resizeBitmap(bitmap: Bitmap, targetWidth: Int, targetHeight: Int): Bitmap =
    if (!(targetWidth <= 0 || targetHeight <= 0 || bitmap.width == targetWidth &&
            bitmap.height == targetHeight)
    ) {
        // The source bitmap is not recycled here, so the caller still owns it.
        Bitmap.createScaledBitmap(
            bitmap,
            targetWidth,
            targetHeight,
            /* filter= */true,
        )
    } else {
        bitmap
    }

/**
 * Copies exactly numBytes in chunks of at most DEFAULT_BUFFER_SIZE. For example, 20000 bytes are
 * read as 8192, 8192 and 3616. Any read returning fewer bytes than it asked for throws
 * IOException, and chunks already written stay written. A zero or negative count copies nothing.
 */
@Throws(IOException::class)
fun copyNBytes(src: V.b_2, out: V.c_2, numBytes: Int) {
    var numBytes = numBytes
    val buf = ByteArray(DEFAULT_BUFFER_SIZE)
    while (numBytes > 0) {
        val length = Math.min(numBytes, DEFAULT_BUFFER_SIZE)
        val readLen = src.read(buf, 0, length)
        if (readLen != length) {
            throw IOException("Failed to copy the given amount of bytes from the inputstream to the output stream.")
        }
        numBytes -= readLen
        out.write(buf, 0, readLen)
    }
}

/**
 * Copies until read returns -1. Neither stream is flushed or closed here.
 */
@Throws(IOException::class)
fun copyStream(`in`: InputStream, out: OutputStream) {
    val buf = ByteArray(DEFAULT_BUFFER_SIZE)
    var n: Int
    while (`in`.read(buf).also { n = it } != -1) {
        out.write(buf, 0, n)
    }
}

/**
 * Spreads the bits of a hash code with the Murmur3 mixing constants.
 */
fun smearHash(hashCode: Int): Int {
    // Int multiplication wraps, so every input gives a defined result, and 0 maps to 0.
    val k1 = hashCode * -862048943
    return k1.rotateLeft(15) * 461845907
}

/**
 * A null closeable is ignored. RuntimeException is rethrown, checked exceptions such as
 * IOException are swallowed, and Errors are not caught at all.
 */
fun closeQuietly(closeable: Closeable?) {
    try {
        closeable?.close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (ignored: Exception) {
    }
}

/**
 * Rejects an empty or null provider id and a null auth instance, then builds e0.b_2 from them. The
 * "facebook.com" id is refused unless S_2.c(firebaseAuth.a) returns true.
 */
fun newOAuthProviderBuilder(providerId: String, firebaseAuth: FirebaseAuth): e0.b_2 {
    Preconditions.checkNotEmpty(providerId)
    Preconditions.checkNotNull(firebaseAuth)
    if ("facebook.com" == providerId && !S_2.c(firebaseAuth.a)) {
        throw IllegalArgumentException(
            "Sign in with Facebook is not supported via this method; the Facebook TOS dictate that you must use the Facebook Android SDK for Facebook login."
        )
    }
    return e0.b_2(providerId, firebaseAuth)
}

@Suppress("UNCHECKED_CAST")
fun com.google.firebase.storage.j_2?.toMap(): HashMap<String, Any?>? {
    if (this == null) {
        return null
    }
    val out = HashMap<String, Any?>()
    var name: String? = this.a ?: ""
    if (TextUtils.isEmpty(name)) {
        name = null
    } else {
        val slashIx = name!!.lastIndexOf('/')
        if (slashIx != -1) {
            name = name.substring(slashIx + 1)
        }
    }

    if (name != null) {
        out["name"] = name
    }

    this.b?.let { value ->
        out["bucket"] = value
    }

    this.c?.let { value ->
        out["generation"] = value
    }

    this.e?.let { value ->
        out["metadataGeneration"] = value
    }

    out["fullPath"] = this.a ?: ""

    // size and both timestamps are always written, even when other fields are left out.
    out["size"] = this.h

    out["creationTimeMillis"] = F1.h_2.v(this.f)

    out["updatedTimeMillis"] = F1.h_2.v(this.g)

    this.i?.let { value ->
        out["md5Hash"] = value
    }

    (this.j.c as String?)?.let { value ->
        out["cacheControl"] = value
    }

    (this.k.c as String?)?.let { value ->
        out["contentDisposition"] = value
    }

    (this.l.c as String?)?.let { value ->
        out["contentEncoding"] = value
    }

    (this.m.c as String?)?.let { value ->
        out["contentLanguage"] = value
    }

    (this.d.c as String?)?.let { value ->
        out["contentType"] = value
    }

    // Every key from n.c is kept. A null value, or any value under an empty key, is stored as an
    // empty string, so customMetadata never holds null values.
    val metadata = HashMap<String, String>()
    for (key in (this.n.c as Map<String, String?>).keys) {
        val value = if (TextUtils.isEmpty(key)) null else (this.n.c as Map<String, String?>)[key]
        metadata[key] = value ?: ""
    }
    out["customMetadata"] = metadata

    return out
}

/**
 * Compares two values structurally: arrays, lists and maps by content, doubles and floats with
 * NaN equal to NaN.
 */
fun deepEquals(first: Any?, second: Any?): Boolean {
    if (first === second) {
        return true
    }
    if (first == null || second == null) {
        return false
    }
    // Arrays of different element types, such as an IntArray against a LongArray, fall through to
    // the final == check and compare by reference.
    if (first is ByteArray && second is ByteArray) {
        return Arrays.equals(first, second)
    }
    if (first is IntArray && second is IntArray) {
        return Arrays.equals(first, second)
    }
    if (first is LongArray && second is LongArray) {
        return Arrays.equals(first, second)
    }
    if (first is DoubleArray && second is DoubleArray) {
        if (first.size != second.size) {
            return false
        }
        for (i in first.indices) {
            if (!doublesEqual(first[i], second[i])) {
                return false
            }
        }
        return true
    }
    // Object arrays are compared as lists, so nested arrays inside them are also compared by
    // content. An array never equals a List, because that pair falls through to the final ==
    // check.
    if (first is Array<*> && second is Array<*>) {
        return deepEquals(first.asList(), second.asList())
    }
    if (first is List<*> && second is List<*>) {
        if (first.size != second.size) {
            return false
        }
        for (i in first.indices) {
            if (!deepEquals(first[i], second[i])) {
                return false
            }
        }
        return true
    }
    if (first is Map<*, *> && second is Map<*, *>) {
        if (first.size != second.size) {
            return false
        }
        // For each entry of first, second is scanned for a deep-equal key, and the first such key
        // decides: an equal value moves on to the next entry, and a different value returns false.
        // A key with no match returns false. Together with the size check this gives entry-wise
        // equality, at quadratic cost.
        outer@ for (entry in first.entries) {
            val iterator = second.entries.iterator()
            while (iterator.hasNext()) {
                val other = iterator.next()
                if (!deepEquals(entry.key, other.key)) {
                    continue
                }
                if (deepEquals(entry.value, other.value)) {
                    continue@outer
                }
                return false
            }
            return false
        }
        return true
    }
    if (first is Double && second is Double) {
        return doublesEqual(first, second)
    }
    if (first is Float && second is Float) {
        return (if (first == 0.0f) 0.0f else first) == (if (second != 0.0f) second else 0.0f) ||
                first.isNaN() && second.isNaN()
    }
    return first == second
}

/**
 * Hash code that is consistent with [deepEquals].
 */
fun deepHashCode(value: Any?): Int {
    if (value == null) {
        return 0
    }
    if (value is ByteArray) {
        return Arrays.hashCode(value)
    }
    if (value is IntArray) {
        return Arrays.hashCode(value)
    }
    if (value is LongArray) {
        return Arrays.hashCode(value)
    }
    if (value is DoubleArray) {
        // Zero is normalized so that 0.0 and -0.0 hash alike, matching doublesEqual. toBits gives
        // every NaN the same canonical bit pattern, so all NaNs hash alike.
        var result = 1
        for (element in value) {
            val normalized = if (element == 0.0) 0.0 else element
            val bits = normalized.toBits()
            result = result * 31 + (bits xor (bits ushr 32)).toInt()
        }
        return result
    }
    if (value is List<*>) {
        var result = 1
        for (element in value) {
            result = result * 31 + deepHashCode(element)
        }
        return result
    }
    if (value is Map<*, *>) {
        // Entry hashes are added together, so iteration order does not affect the result, and maps
        // that are equal under deepEquals hash alike.
        var result = 0
        for (entry in value.entries) {
            result += deepHashCode(entry.value) xor (deepHashCode(entry.key) * 31)
        }
        return result
    }
    // Object arrays hash exactly like lists with the same elements.
    if (value is Array<*>) {
        var result = 1
        for (element in value) {
            result = result * 31 + deepHashCode(element)
        }
        return result
    }
    if (value is Double) {
        val bits = (if (value != 0.0) value else 0.0).toBits()
        return (bits xor (bits ushr 32)).toInt()
    }
    if (value is Float) {
        return (if (value == 0.0f) 0.0f else value).toBits()
    }
    return value.hashCode()
}

/**
 * Treats 0.0 and -0.0 as equal and any NaN as equal to any NaN; otherwise it is plain numeric
 * equality. For example, doublesEqual(NaN, NaN) is true, while doublesEqual(1.0, NaN) is false.
 */
fun doublesEqual(first: Double, second: Double): Boolean =
    (if (first == 0.0) 0.0 else first) == (if (second != 0.0) second else 0.0) ||
            first.isNaN() && second.isNaN()

/**
 * Builds the error with p from the fixed code "firebase_firestore", the exception message
 * (possibly null) and the map from getExceptionDetails, then passes it to eventSink.b.
 */
fun sendEventSinkError(eventSink: s_2, exception: Exception) {
    val details = getExceptionDetails(exception)
    eventSink.b(p("firebase_firestore", exception.message, details))
}

/**
 * Same error as sendEventSinkError, delivered through result.a instead.
 */
fun sendResultError(result: I_2, exception: Exception) {
    val details = getExceptionDetails(exception)
    result.a(p("firebase_firestore", exception.message, details))
}

/**
 * Empty varargs give emptySet(). Otherwise toSet() drops duplicates and keeps the order in which
 * elements first appear.
 */
fun <T> setOf(vararg elements: T): Set<T> =
    if (elements.size > 0) elements.toSet() else emptySet()

/**
 * Registers two channels on binaryMessenger with the codec from G4.f_2.b.a(). With an api, each
 * channel gets a G4.e(api, n) handler, where n is 0 or 1 to tell the two apart. With a null api,
 * both handlers are set to null.
 */
fun setUpInstanceManagerApi(binaryMessenger: o4.f_2, api: G4.d_2?) {
    val codecProvider = G4.f_2.b
    val removeStrongReferenceChannel = o1.d_2(
        binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.removeStrongReference",
        codecProvider.a(),
        null,
        1
    )
    if (api != null) {
        removeStrongReferenceChannel.e(G4.e(api, 0))
    } else {
        removeStrongReferenceChannel.e(null)
    }
    val clearChannel = o1.d_2(
        binaryMessenger,
        "dev.flutter.pigeon.webview_flutter_android.PigeonInternalInstanceManager.clear",
        codecProvider.a(),
        null,
        1
    )
    if (api != null) {
        clearChannel.e(G4.e(api, 1))
    } else {
        clearChannel.e(null)
    }
}

fun setUpWebViewApi(binaryMessenger: o4.f_2, api: r_2?) {
    val registrar = api?.a
    // The codec comes from the api's registrar when there is one, and otherwise from B4.S_2(3).
    val codec: m_2<Any?> = if (registrar != null) registrar.c() else B4.S_2(3)
    // Channel names paired with the handler each one dispatches to.
    val channelHandlers = listOf(
        "dev.flutter.pigeon.webview_flutter_android.WebView.pigeon_defaultConstructor" to 0,
        "dev.flutter.pigeon.webview_flutter_android.WebView.settings" to 2,
        "dev.flutter.pigeon.webview_flutter_android.WebView.loadData" to 6,
        "dev.flutter.pigeon.webview_flutter_android.WebView.loadDataWithBaseUrl" to 7,
        "dev.flutter.pigeon.webview_flutter_android.WebView.loadUrl" to 8,
        "dev.flutter.pigeon.webview_flutter_android.WebView.postUrl" to 9,
        "dev.flutter.pigeon.webview_flutter_android.WebView.getUrl" to 10,
        "dev.flutter.pigeon.webview_flutter_android.WebView.canGoBack" to 12,
        "dev.flutter.pigeon.webview_flutter_android.WebView.canGoForward" to 13,
        "dev.flutter.pigeon.webview_flutter_android.WebView.goBack" to 14,
        "dev.flutter.pigeon.webview_flutter_android.WebView.goForward" to 11,
        "dev.flutter.pigeon.webview_flutter_android.WebView.reload" to 15,
        "dev.flutter.pigeon.webview_flutter_android.WebView.clearCache" to 16,
        "dev.flutter.pigeon.webview_flutter_android.WebView.evaluateJavascript" to 17,
        "dev.flutter.pigeon.webview_flutter_android.WebView.getTitle" to 18,
        "dev.flutter.pigeon.webview_flutter_android.WebView.setWebContentsDebuggingEnabled" to 19,
        "dev.flutter.pigeon.webview_flutter_android.WebView.setWebViewClient" to 20,
        "dev.flutter.pigeon.webview_flutter_android.WebView.addJavaScriptChannel" to 21,
        "dev.flutter.pigeon.webview_flutter_android.WebView.removeJavaScriptChannel" to 22,
        "dev.flutter.pigeon.webview_flutter_android.WebView.setDownloadListener" to 1,
        "dev.flutter.pigeon.webview_flutter_android.WebView.setWebChromeClient" to 3,
        "dev.flutter.pigeon.webview_flutter_android.WebView.setBackgroundColor" to 4,
        "dev.flutter.pigeon.webview_flutter_android.WebView.destroy" to 5,
    )
    // Every listed channel gets a K_2(api, id) handler, or null when api is null. The ids do not
    // follow list order, so a new channel needs the id of its handler, not its position.
    for ((channelName, handlerId) in channelHandlers) {
        val channel = o1.d_2(binaryMessenger, channelName, codec, null, 1)
        if (api != null) {
            channel.e(K_2(api, handlerId))
        } else {
            channel.e(null)
        }
    }
}

/**
 * For example, IllegalStateException("x") gives "IllegalStateException", then
 * "java.lang.IllegalStateException: x", then a string starting "Cause: null, Stacktrace: ".
 */
fun wrapError(exception: Throwable): ArrayList<Any?> {
    val errorList = ArrayList<Any?>(3)
    // Both branches always produce three entries in a fixed order: code, message, details.
    if (exception is t4.t_2) {
        errorList.add(exception.a)
        errorList.add(exception.message)
        errorList.add(exception.b)
        return errorList
    }
    errorList.add(exception.javaClass.simpleName)
    errorList.add(exception.toString())
    errorList.add("Cause: " + exception.cause + ", Stacktrace: " + Log.getStackTraceString(exception))
    return errorList
}

/**
 * Writes a value to the encoder in index order: a type label followed by the value's parts.
 */
fun writeIndexValue(indexValue: k3.X0_2, encoder: N5.a_2) {
    // The case is chosen by the ordinal that Q.i.c returns for indexValue.U(), and each case
    // starts by writing its own label number. Cases 2 and 3 both write label 15 followed by a
    // double, so an integer and a double of the same value encode identically.
    when (Q.i.c(indexValue.U())) {
        0 -> encoder.F(5L)
        1 -> {
            encoder.F(10L)
            encoder.F(if (indexValue.I()) 1L else 0L)
        }
        2 -> {
            encoder.F(15L)
            encoder.C(indexValue.P().toDouble())
        }
        3 -> {
            val number = indexValue.L()
            // NaN writes only label 13 and no number.
            if (number.isNaN()) {
                encoder.F(13L)
                return
            }
            encoder.F(15L)
            // This test is also true for 0.0, so both zeros are written as 0.0, the same as the
            // integer 0.
            if (number == -0.0) {
                encoder.C(0.0)
            } else {
                encoder.C(number)
            }
        }
        4 -> {
            val timestamp = indexValue.T()
            encoder.F(20L)
            // x() is written before w(), each as a long.
            encoder.F(timestamp.x().toLong())
            encoder.F(timestamp.w().toLong())
        }
        5 -> {
            val text = indexValue.S()
            encoder.F(25L)
            encoder.G(text)
            // Strings, byte values, arrays and maps end with label 2 after their content.
            // References and geo points have no end label.
            encoder.F(2L)
        }
        6 -> {
            encoder.F(30L)
            encoder.B(indexValue.J())
            encoder.F(2L)
        }
        7 -> {
            val reference = indexValue.R()
            encoder.F(37L)
            val path = L2.m_2.p(reference)
            val size = path.a.size
            // The first five segments are skipped.
            for (i in 5 until size) {
                val segment = path.l(i)
                encoder.F(60L)
                encoder.G(segment)
            }
        }
        8 -> {
            val geoPoint = indexValue.O()
            encoder.F(45L)
            encoder.C(geoPoint.w())
            encoder.C(geoPoint.x())
        }
        9 -> {
            val arrayValue = indexValue.H()
            encoder.F(50L)
            for (element in arrayValue.a()) {
                writeIndexValue(element, encoder)
            }
            encoder.F(2L)
        }
        10 -> {
            // A map whose "__type__" entry equals L2.s_2.e writes only Int.MAX_VALUE, and none of
            // its fields.
            if (L2.s_2.e == indexValue.Q().w()["__type__"]) {
                encoder.F(Int.MAX_VALUE.toLong())
                return
            }
            // Maps accepted by L2.s_2.w write label 53, then label 15 and the size of the array
            // under "value", then "value" and its content. No other field of such a map is
            // written.
            if (L2.s_2.w(indexValue)) {
                val fields = indexValue.Q().w()
                encoder.F(53L)
                val dimension = (fields["value"] as k3.X0_2).H().y()
                encoder.F(15L)
                encoder.F(dimension.toLong())
                encoder.F(25L)
                encoder.G("value")
                writeIndexValue(fields["value"] as k3.X0_2, encoder)
                return
            }
            val mapValue = indexValue.Q()
            encoder.F(55L)
            // Entries follow the map's own iteration order, each written as label 25, the key, and
            // then the value recursively.
            for (entry in mapValue.w().entries) {
                val key = entry.key
                val value = entry.value
                encoder.F(25L)
                encoder.G(key)
                writeIndexValue(value, encoder)
            }
            encoder.F(2L)
        }
        else -> throw IllegalArgumentException(
            "unknown index value type " + androidx.datastore.preferences.protobuf.g_2.u(indexValue.U())
        )
    }
}

/**
 * Only indices 0 until size are checked, and the message names the first null index, for example
 * "at index 2". A size larger than the array throws ArrayIndexOutOfBoundsException.
 */
fun checkElementsNotNull(size: Int, array: Array<Any?>) {
    for (index in 0 until size) {
        if (array[index] == null) {
            throw NullPointerException("at index $index")
        }
    }
}

/**
 * intercepted() wraps the continuation with the interceptor from its context, if it has one.
 * V4.g_2 over that wrapped continuation is what block receives, and block's return value is
 * discarded.
 */
fun invokeIntercepted(block: (Any?) -> Any?, continuation: Continuation<Any?>) {
    val intercepted = continuation.intercepted()
    block.invoke(V4.g_2(intercepted))
}

/**
 * An IntArray is widened element by element into a new array. A LongArray is returned as the same
 * instance, so writes to the result change the input. Anything else, including null, gives null.
 */
fun toLongArray(serializable: Serializable?): LongArray? {
    if (serializable is IntArray) {
        val result = LongArray(serializable.size)
        for (i in serializable.indices) {
            result[i] = serializable[i].toLong()
        }
        return result
    }
    if (serializable is LongArray) {
        return serializable
    }
    return null
}

/**
 * Builds a t2.a_2 for d3.a_2 with b set to 1 and d set to G4.I_2 over one fixed d3.a_2 value made
 * from the name and version.
 */
fun createLibraryVersion(libraryName: String, version: String): t2.a_2<*> {
    val libraryVersion = d3.a_2(libraryName, version)
    val builder = t2.a_2.a(d3.a_2::class.java)
    builder.b = 1
    builder.d = G4.I_2(libraryVersion, 29)
    return builder.e()
}

/**
 * Like createLibraryVersion, but it also calls the builder method d with
 * t2.g_2.b(Context::class.java), and the field d receives E_2(libraryName, 11, versionExtractor)
 * in place of a fixed d3.a_2. The method d and the field d are separate members.
 */
fun createLibraryVersionFromContext(libraryName: String, versionExtractor: e4.k_2): t2.a_2<*> {
    val builder = t2.a_2.a(d3.a_2::class.java)
    builder.b = 1
    builder.d(t2.g_2.b(Context::class.java))
    builder.d = E_2(libraryName, 11, versionExtractor)
    return builder.e()
}

/**
 * J_2 is looked for only as the exception itself or its direct cause; deeper causes are not
 * searched. When found, code and message come from the v4.a_2 built around it. A null exception,
 * or no J_2, gives an empty map.
 */
fun getExceptionDetails(exception: Exception?): HashMap<String, Any?> {
    val details = HashMap<String, Any?>()
    if (exception != null) {
        val cause = exception.cause
        val firebaseFirestoreException =
            if (exception is J_2) {
                v4.a_2(exception, exception.cause)
            } else if (cause != null && cause is J_2) {
                // When the cause has no cause of its own, the cause itself is passed as the second
                // argument.
                v4.a_2(cause, if (cause.cause != null) cause.cause else cause)
            } else {
                null
            }

        if (firebaseFirestoreException != null) {
            details["code"] = firebaseFirestoreException.a
            details["message"] = firebaseFirestoreException.b
        }

        if (details.containsKey("code")) {
            val code = details["code"] as String?
            Objects.requireNonNull(code)
            // A code of "unknown" is also logged together with the full exception.
            if (code == "unknown") {
                Log.e("FLTFirebaseFirestore", "An unknown error occurred", exception)
            }
        }
    }

    return details
}

/**
 * Escapes bytes as text: quotes, backslashes and control characters get C-style escapes, other
 * non-printable bytes become three-digit octal escapes.
 */
fun escapeBytes(input: androidx.datastore.preferences.protobuf.ByteString): String {
    val builder = StringBuilder(input.size())
    for (i in 0 until input.size()) {
        // byteAt gives a signed byte, so bytes 128 to 255 arrive as -128 to -1 and fall into the
        // octal branch.
        val value = input.byteAt(i).toInt()
        when (value) {
            34 -> builder.append("\\\"")
            39 -> builder.append("\\'")
            92 -> builder.append("\\\\")
            7 -> builder.append("\\a")
            8 -> builder.append("\\b")
            9 -> builder.append("\\t")
            10 -> builder.append("\\n")
            11 -> builder.append("\\v")
            12 -> builder.append("\\f")
            13 -> builder.append("\\r")
            else -> {
                if (value in 32..126) {
                    builder.append(value.toChar())
                } else {
                    builder.append('\\')
                    // Only the low eight bits are used. For example, byte 0xFF arrives as -1 and
                    // produces \377 (digits 3, 7, 7), and byte 0 produces \000.
                    builder.append((((value ushr 6) and 3) + 48).toChar())
                    builder.append((((value ushr 3) and 7) + 48).toChar())
                    builder.append(((value and 7) + 48).toChar())
                }
            }
        }
    }
    return builder.toString()
}

/**
 * Always throws. The message is built by String.format from message and args and prefixed with
 * "INTERNAL ASSERTION FAILED: ". A format that does not match args throws from String.format
 * instead.
 */
fun assertionFailed(message: String, vararg args: Any?): Nothing {
    throw AssertionError("INTERNAL ASSERTION FAILED: " + String.format(message, *args))
}

/**
 * The message is formatted only when the condition is false, so a passing check does no
 * formatting.
 */
fun hardAssert(message: String, condition: Boolean, vararg args: Any?) {
    if (!condition) {
        assertionFailed(message, *args)
    }
}

/**
 * Like hardAssert, but it fails only on a null value, and the value itself is not put into the
 * message.
 */
fun hardAssertNonNull(value: Any?, message: String, vararg args: Any?) {
    if (value == null) {
        assertionFailed(message, *args)
    }
}

@Synchronized
fun initializeMaps(context: Context, preferredRenderer: Int, callback: o_2?): Int {
    w.i(context, "Context is null")
    Log.d("g", "preferredRenderer: " + V_2.p(preferredRenderer))
    if (rendererReady) {
        callback?.e(rendererType)
    } else {
        val creator: W1.f_2
        try {
            creator = W1.e.a(context, preferredRenderer)
        } catch (e: GooglePlayServicesNotAvailableException) {
            return e.errorCode
        }
        try {
            val cameraUpdateFactory = creator.n()
            Preconditions.checkNotNull(cameraUpdateFactory)
            W1.d_2.a = cameraUpdateFactory
            val bitmapDescriptorFactory = creator.p()
            if (a_2.a_3 == null) {
                w.i(bitmapDescriptorFactory, "delegate must not be null")
                a_2.a_3 = bitmapDescriptorFactory
            }
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
        // preferredRenderer 0 gives code 0. Otherwise the ordinal from Q.i.c gives 1 for ordinal 0
        // and 2 for ordinal 1, and any other ordinal throws RuntimeException.
        var rendererCode = 1
        // rendererReady is set before the renderer transactions. A RemoteException from them is
        // only logged, and later calls still count as ready.
        rendererReady = true
        if (preferredRenderer != 0) {
            val ordinal = Q.i.c(preferredRenderer)
            if (ordinal != 0) {
                if (ordinal != 1) {
                    throw RuntimeException(null, null)
                }
                rendererCode = 2
            }
        } else {
            rendererCode = 0
        }
        try {
            val reply = creator.j(creator.k(), 9)
            val loadedType = reply.readInt()
            reply.recycle()
            // Only a reply of 2 changes rendererType; any other value leaves it as it was.
            if (loadedType == 2) {
                rendererType = 2
            }
            val contextWrapper = ObjectWrapper.wrap(context)
            val data = creator.k()
            R1.r_2.d(data, contextWrapper)
            data.writeInt(rendererCode)
            creator.m(data, 10)
        } catch (e: RemoteException) {
            Log.e("g", "Failed to retrieve renderer type or log initialization.", e)
        }
        Log.d("g", "loadedRenderer: " + V_2.p(rendererType))
        callback?.e(rendererType)
    }
    return 0
}
