/*
 * Tests that each map object message becomes the right sequence of calls on a Google Maps options
 * sink. A reflective recorder implements the sink and logs every call as its method name followed
 * by its arguments. The tests therefore pin both the order of the calls and the converted values:
 * doubles narrowed to Float, integers widened to Long, colors turned into signed ints and points
 * into LatLng. Bitmap descriptors come from the local maps service that setUp initializes, and the
 * tests check them by unwrapping each one to the call code it came from.
 */
package plugin.util

import B4.A0_2
import B4.B0
import B4.Color
import B4.DoublePair
import B4.T_2
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.RoundCap
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.heatmaps.Gradient
import com.google.maps.android.heatmaps.WeightedLatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MapsMessagesTest {
    private val calls = ArrayList<List<Any?>>()
    private val assets = testAssets()
    /**
     * Wraps a0_2(null), which the maps service answers with a descriptor of code 4 and no
     * arguments; several assertions below expect listOf(4) from it.
     */
    private val marker = T_2(B4.a0_2(null))

    @Before
    fun setUp() {
        // Each test starts from freshly initialized maps with renderer 0, so both factories exist
        // and no state from another test carries over.
        restartMaps(0)
    }

    @Test
    fun groundOverlayPlacesByPositionElseBoundsAndNeedsAWidth() {
        val overlay = B4.v0(
            "g1", marker, A0_2(1.0, 2.0), B0(A0_2(3.0, 4.0), A0_2(0.0, 0.0)), 30.0, null,
            DoublePair(0.5, 1.0), 0.25, 90.0, 3, true, false
        )
        // The first six recorded calls carry scalars in a fixed order; calls[6] is the image
        // descriptor and calls[7] the placement.
        assertEquals("g1", applyGroundOverlayOptions(overlay, recorder(calls), assets, 2f, F2.W_2(1)))
        assertEquals(
            listOf(
                listOf("f", 0.25f), listOf("a", 3L), listOf("setVisible", true), listOf("c", 0.5f, 1f),
                listOf("i", 90f), listOf("d", false)
            ),
            calls.take(6)
        )
        assertEquals(listOf(4), wrapped(calls[6][1] as BitmapDescriptor))
        // With the position present, the overlay is placed by it, with 30.0 narrowed to 30f and a
        // null third argument.
        assertEquals(listOf("e", LatLng(1.0, 2.0), 30f, null), calls[7])

        applyGroundOverlayOptions(overlay.copy(c = null), recorder(calls), assets, 2f, F2.W_2(1))
        // Without the position the bounds are used, and the second point of B0 becomes the first
        // argument of LatLngBounds.
        assertEquals(listOf("h", LatLngBounds(LatLng(0.0, 0.0), LatLng(3.0, 4.0))), calls.last())

        val error = assertThrows(B4.i::class.java) {
            // Without e, the 30.0 above, conversion throws instead of recording a placement.
            applyGroundOverlayOptions(overlay.copy(e = null), recorder(calls), assets, 2f, F2.W_2(1))
        }
        assertEquals("Invalid GroundOverlay", error.a)
    }

    @Test
    fun circleOptions() {
        val circle = B4.p0_2(true, Color(0xFF00FF00), Color(0x80FF0000), true, 4, 1.5, A0_2(1.0, 2.0), 100.0, "c1")
        assertEquals("c1", applyCircleOptions(circle, recorder(calls)))
        // Colors reach the sink as signed ints, so 0x80FF0000 becomes negative; 4 widens to 4L and
        // 1.5 narrows to 1.5f, while 100.0 stays a Double.
        assertEquals(
            listOf(
                listOf("b", true), listOf("f", 0xFF00FF00.toInt()), listOf("c", 0x80FF0000.toInt()), listOf("g", 4L),
                listOf("a", 1.5f), listOf("n", LatLng(1.0, 2.0)), listOf("m", 100.0), listOf("setVisible", true)
            ),
            calls
        )
    }

    @Test
    fun heatmapOptionsKeepAFractionalOpacity() {
        val heatmap = B4.w0_2(
            "h1", listOf(B4.WeightedLatLng(A0_2(1.0, 2.0), 0.5), B4.WeightedLatLng(A0_2(3.0, 4.0), 2.0)),
            B4.HeatmapGradient(listOf(Color(0xFF0000FF), Color(0xFFFF0000)), listOf(0.2, 1.0), 256), 5.0, 0.5, 20
        )
        assertEquals("h1", applyHeatmapOptions(heatmap, recorder(calls)))
        // WeightedLatLng values are compared by their point coordinates and intensity, not by
        // equals.
        fun List<*>.weighted() = map { (it as WeightedLatLng).run { listOf(point.x, point.y, intensity) } }
        assertEquals("f", calls[0][0])
        assertEquals(
            listOf(WeightedLatLng(LatLng(1.0, 2.0), 0.5), WeightedLatLng(LatLng(3.0, 4.0), 2.0)).weighted(),
            (calls[0][1] as List<*>).weighted()
        )
        val gradient = calls[1][1] as Gradient
        assertEquals(listOf(0xFF0000FF.toInt(), 0xFFFF0000.toInt()), gradient.mColors.toList())
        assertEquals(listOf(0.2f, 1f), gradient.mStartPoints.toList())
        assertEquals(256, gradient.mColorMapSize)
        // The fractional 0.5 passes through as a Double without rounding, and 20 widens to 20L.
        assertEquals(listOf(listOf("p", 20L), listOf("r", 5.0), listOf("b", 0.5)), calls.drop(2))
    }

    /**
     * The position is fixed at (2.0, 3.5) whatever the items are.
     */
    private fun cluster(vararg items: B4.M_2) = object : Cluster<B4.M_2> {
        override fun getSize() = items.size
        override fun getItems() = items.toList()
        override fun getPosition() = LatLng(2.0, 3.5)
    }

    @Test
    fun markerDataOfAClusterAndOfAnEmptyOne() {
        val items = arrayOf(
            B4.M_2(B4.ClusterMarkerOptions(LatLng(1.0, 5.0)), "m1"),
            B4.M_2(B4.ClusterMarkerOptions(LatLng(3.0, 2.0)), "m2")
        )
        // The position comes from the cluster, and the bounds come from its items: points (1.0,
        // 5.0) and (3.0, 2.0) give maxima (3.0, 5.0) first and minima (1.0, 2.0) second.
        assertEquals(
            B4.q0_2("cl", A0_2(2.0, 3.5), B0(A0_2(3.0, 5.0), A0_2(1.0, 2.0)), listOf("m1", "m2")),
            toMarkerData("cl", cluster(*items))
        )
        // An empty cluster has no items to bound, so conversion throws IllegalStateException.
        assertThrows(IllegalStateException::class.java) { toMarkerData("none", cluster()) }
    }

    @Test
    fun mapOptionsApplyOnlyThePresentFields() {
        val options = B4.D0(
            a_3 = true, b = B4.CameraTargetBounds(B0(A0_2(3.0, 4.0), A0_2(1.0, 2.0))), c = B4.MapType.HYBRID,
            d = B4.ZoomRange(2.0, null), l = false, n = B4.Padding(1.0, 2.0, 3.0, 4.0), u = "[]"
        )
        applyMapOptions(options, recorder(calls))
        // Only the seven fields set on D0 produce calls: HYBRID arrives as 4, the zoom pair as 2f
        // and null, and padding 1, 2, 3, 4 is reordered to 1, 3, 2, 4.
        assertEquals(
            listOf(
                listOf("v", LatLngBounds(LatLng(1.0, 2.0), LatLng(3.0, 4.0))), listOf("l", true), listOf("b", 4),
                listOf("D", 2f, null), listOf("c", 1f, 3f, 2f, 4f), listOf("x", false), listOf("z", "[]")
            ),
            calls
        )
        calls.clear()
        applyMapOptions(B4.D0(b = B4.CameraTargetBounds(null)), recorder(calls))
        // A bounds wrapper that holds null still records a call with null, while every absent
        // field records nothing.
        assertEquals(listOf(listOf("v", null)), calls)
    }

    @Test
    fun markerOptionsAndATitlelessInfoWindow() {
        val options = B4.G0_2(
            0.5, DoublePair(0.5, 1.0), true, false, true, T_2(B4.a0_2(30.0)), B4.InfoWindow("T", "S", DoublePair(0.5, 0.0)),
            A0_2(1.0, 2.0), 45.0, true, 2.0, B4.MarkerCollision.OPTIONAL_AND_HIDES_LOWER_PRIORITY
        )
        applyMarkerOptions(options, recorder(calls), assets, 2f, F2.W_2(1))
        // calls[5] is the icon descriptor from a0_2(30.0), which unwraps to code 5 with 30f, so
        // the rest of the calls are compared without it.
        assertEquals(listOf(5, 30f), wrapped(calls[5][1] as BitmapDescriptor))
        // The info window yields one call with title and snippet and a separate anchor call, and
        // the collision value arrives as 2.
        assertEquals(
            listOf(
                listOf("d", 0.5f), listOf("c", 0.5f, 1f), listOf("b", true), listOf("e", false), listOf("f", true),
                listOf("l", "T", "S"), listOf("g", 0.5f, 0f), listOf("j", LatLng(1.0, 2.0)), listOf("i", 45f),
                listOf("setVisible", true), listOf("a", 2f), listOf("k", 2)
            ),
            calls.filterIndexed { index, _ -> index != 5 }
        )
        calls.clear()
        applyMarkerOptions(options.copy(g = B4.InfoWindow(null, "S", DoublePair(0.0, 0.0))), recorder(calls), assets, 2f, F2.W_2(1))
        // With a null title the title-and-snippet call is skipped entirely, even though a snippet
        // is present.
        assertFalse(calls.any { it[0] == "l" })
    }

    @Test
    fun polygonOptionsWithHoles() {
        val outer = listOf(A0_2(0.0, 0.0), A0_2(0.0, 1.0), A0_2(1.0, 1.0))
        val hole = listOf(A0_2(0.2, 0.2), A0_2(0.2, 0.4), A0_2(0.4, 0.4))
        // Color(1) and Color(2) become the ints 1 and 2, and each hole becomes its own LatLng
        // list.
        val polygon = B4.M0("p1", true, Color(1), false, outer, listOf(hole), true, Color(2), 3, 4)
        assertEquals("p1", applyPolygonOptions(polygon, recorder(calls)))
        assertEquals(
            listOf(
                listOf("b", true), listOf("d", false), listOf("setVisible", true), listOf("f", 1), listOf("c", 2),
                listOf("g", 3L), listOf("a", 4L), listOf("e", outer.toLatLngList()), listOf("l", listOf(hole.toLatLngList()))
            ),
            calls
        )
    }

    @Test
    fun polylineOptionsWithCapsAndPatterns() {
        val patterns = listOf(
            B4.PatternItem(B4.PatternItemType.DOT, null), B4.PatternItem(B4.PatternItemType.DASH, 10.0),
            B4.PatternItem(B4.PatternItemType.GAP, 5.0)
        )
        val polyline = B4.N0_2(
            "l1", false, Color(0xFF0000FF), true, B4.JointType.ROUND, patterns, listOf(A0_2(0.0, 0.0), A0_2(1.0, 1.0)),
            B4.n0_2(B4.CapType.ROUND, marker, null), B4.n0_2(B4.CapType.CUSTOM, marker, 8.0), true, 6, 1
        )
        assertEquals("l1", applyPolylineOptions(polyline, recorder(calls), assets, 2f))
        // calls[2] is the custom end cap, checked field by field: refWidth 8.0 becomes 8f and its
        // descriptor unwraps to code 4.
        val endCap = calls[2][1] as CustomCap
        assertEquals(8f, endCap.refWidth)
        assertEquals(listOf(4), wrapped(endCap.bitmapDescriptor))
        // The ROUND start cap becomes RoundCap and the ROUND joint becomes 2. DOT, DASH and GAP
        // become pattern types 1, 0 and 2, with their lengths narrowed to Float.
        assertEquals(
            listOf(
                listOf("b", false), listOf("o", 0xFF0000FF.toInt()), listOf("p", RoundCap()), listOf("d", true), listOf("h", 2),
                listOf("setVisible", true), listOf("i", 6L), listOf("a", 1L), listOf("e", listOf(LatLng(0.0, 0.0), LatLng(1.0, 1.0))),
                listOf("k", listOf(PatternItem(1, null), PatternItem(0, 10f), PatternItem(2, 5f)))
            ),
            calls.filterIndexed { index, _ -> index != 2 }
        )
        calls.clear()
        applyPolylineOptions(polyline.copy(f = emptyList()), recorder(calls), assets, 2f)
        // An empty pattern list is recorded as null, not as an empty list.
        assertEquals(listOf("k", null), calls.last())
        val error = assertThrows(IllegalArgumentException::class.java) {
            B4.n0_2(B4.CapType.CUSTOM, marker, null).toCap(assets, 2f)
        }
        assertEquals("A Custom Cap must specify a refWidth value.", error.message)
    }

    @Test
    fun latLngConversions() {
        assertEquals(LatLng(1.0, 2.0), toLatLng(A0_2(1.0, 2.0)))
        assertEquals(A0_2(3.0, 4.0), fromLatLng(LatLng(3.0, 4.0)))
        assertEquals(listOf(LatLng(1.0, 2.0), LatLng(3.0, 4.0)), listOf(A0_2(1.0, 2.0), A0_2(3.0, 4.0)).toLatLngList())
    }

    @Test
    fun pinStyleGlyphPrecedence() {
        // Text e takes precedence over icon d: the glyph carries "A" and its text color, and the
        // unset colors fall back to defaults.
        val text = toPinStyle(B4.b0_2(a_3 = Color(0xFF112233), e = "A", d = marker), assets, 2f, F2.W_2(1))
        assertEquals(listOf(0xFF112233.toInt(), -3857889, -16777216), listOf(text.a, text.b, text.c.d))
        assertEquals("A", text.c.a)

        val icon = toPinStyle(B4.b0_2(b = Color(7), c = Color(5), d = marker), assets, 2f, F2.W_2(1))
        // With an icon and no text, the glyph takes the icon, which has code 4, and the Color(5)
        // given as c is dropped in favour of the default.
        assertEquals(listOf(-1424587, 7, -5041134), listOf(icon.a, icon.b, icon.c.c))
        assertEquals(listOf(4), wrapped(icon.c.b!!))

        // Color c reaches the glyph only when neither text nor icon is set.
        assertEquals(5, toPinStyle(B4.b0_2(c = Color(5)), assets, 2f, F2.W_2(1)).c.c)
        val default = toPinStyle(B4.b0_2(), assets, 2f, F2.W_2(1)).c
        assertEquals(listOf(null, null, -5041134), listOf(default.a, default.b, default.c))
    }
}
