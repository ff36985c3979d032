/*
 * Tests the maps bridge against the local maps service: initialization, camera updates and bitmap
 * descriptors. Each update or descriptor is unwrapped to the list the service recorded, which is
 * the factory call's code followed by the arguments it read. The tests therefore check which call
 * was made and which converted values it carried, including the screen density applied. The bitmap
 * scaling helpers are tested on plain bitmaps.
 */
package plugin.util

import B4.A0_2
import B4.B0
import B4.BitmapScaling
import B4.T_2
import android.graphics.Bitmap
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class MapsServiceTest {
    private val assets = testAssets()
    private val png = assets.open("flutter_assets/pin.png").readBytes()

    /**
     * The density here is 2, so every pixel value expected below is twice the logical one.
     */
    private fun update(cameraUpdate: Any) = ObjectWrapper.unwrap<Any?>(toCameraUpdate(B4.e0_2(cameraUpdate), 2f).wrapper)

    private fun descriptor(bitmap: Any, density: Float = 2f) =
        wrapped(toBitmapDescriptor(T_2(bitmap), assets, density, F2.W_2(1))) as List<*>

    private fun size(call: List<*>) = (call[1] as Bitmap).let { listOf(it.width, it.height) }

    @Test
    fun initializeMapsInstallsTheFactoriesOnceAndReportsTheRenderer() {
        restartMaps(null)
        // With the factories cleared, camera updates and descriptors both fail with
        // NullPointerException before any call reaches the service.
        val notReady = assertThrows(NullPointerException::class.java) { update(B4.m0_2(1.0)) }
        assertEquals("CameraUpdateFactory is not initialized", notReady.message)
        assertThrows(NullPointerException::class.java) { descriptor(B4.a0_2(null)) }

        val reported = ArrayList<Int>()
        val callback = object : B4.o_2 {
            override fun e(renderer: Int) {
                reported.add(renderer)
            }
        }
        assertEquals(0, restartMaps(1, callback))
        assertEquals(0, restartMaps(2, callback))
        assertEquals(0, initializeMaps(RuntimeEnvironment.getApplication(), 1, callback))
        // The third call asks for renderer 1 yet reports 2 and logs nothing, because the maps stay
        // initialized from the second call; every call returns 0.
        assertEquals(listOf(1, 2, 2), reported)
        assertEquals(
            listOf("initialized with renderer 1", "initialized with renderer 2"),
            ShadowLog.getLogsForTag("MapsService").map { it.msg }
        )
        assertEquals(listOf(4, 1.5f), update(B4.m0_2(1.5)))
    }

    @Test
    fun cameraUpdatesReachTheServiceInDevicePixels() {
        restartMaps(0)
        val target = A0_2(1.0, 2.0)
        val latLng = LatLng(1.0, 2.0)
        assertEquals(
            listOf(7, CameraPosition(latLng, 5f, 20f, 10f)), update(B4.f0_2(B4.Camera(10.0, target, 20.0, 5.0)))
        )
        assertEquals(listOf(8, latLng), update(B4.g0_2(target)))
        assertEquals(listOf(9, latLng, 3f), update(B4.i0_2(target, 3.0)))
        assertEquals(
            listOf(10, LatLngBounds(latLng, LatLng(3.0, 4.0)), 25),
            update(B4.h0_2(B0(A0_2(3.0, 4.0), target), 12.5))
        )
        assertEquals(listOf(3, 10f, -6f), update(B4.j0_2(5.0, -3.0)))
        // The focus point doubles too, and 20.7 becomes 41 once 41.4 is made an int; without a
        // focus, code 5 carries only the amount.
        assertEquals(listOf(6, 1.5f, 20, 41), update(B4.l0_2(1.5, B4.DoublePair(10.0, 20.7))))
        assertEquals(listOf(5, -1f), update(B4.l0_2(-1.0, null)))
        assertEquals(listOf(4, 12f), update(B4.m0_2(12.0)))
        assertEquals(listOf(2), update(B4.k0_2(true)))
        assertEquals(listOf(1), update(B4.k0_2(false)))
        assertThrows(IllegalArgumentException::class.java) { update("not an update") }
    }

    @Test
    fun bitmapDescriptorsOfEverySubtype() {
        restartMaps(0)
        assertEquals(listOf(4), descriptor(B4.a0_2(null)))
        assertEquals(listOf(5, 90f), descriptor(B4.a0_2(90.0)))
        assertEquals(listOf(2, "flutter_assets/a.png"), descriptor(B4.U_2("a.png", null)))
        assertEquals(listOf(2, "flutter_assets/packages/pkg/a.png"), descriptor(B4.U_2("a.png", "pkg")))
        assertEquals(listOf(2, "flutter_assets/b.png"), descriptor(B4.W_2("b.png")))
        assertEquals(listOf(20, 10), size(descriptor(B4.Y_2(png))))
        // Auto scaling decodes the asset and resizes it: width 40 at density 2 gives 80, and the
        // height follows the aspect ratio.
        assertEquals(listOf(80, 40), size(descriptor(B4.X_2("pin.png", BitmapScaling.AUTO, 1.0, 40.0, null))))
        assertEquals(listOf(2, "flutter_assets/pin.png"), descriptor(B4.X_2("pin.png", BitmapScaling.NONE, 1.0, 40.0, null)))
        // Scaling gives 20 by 10 at density 4 over 2.0 as 40 by 20, while NONE keeps 20 by 10
        // despite the 5.0 sizes.
        assertEquals(listOf(40, 20), size(descriptor(B4.Z_2(png, BitmapScaling.AUTO, 2.0, null, null), 4f)))
        assertEquals(listOf(20, 10), size(descriptor(B4.Z_2(png, BitmapScaling.NONE, 2.0, 5.0, 5.0), 4f)))
        assertEquals(
            listOf(8, -1424587, -3857889, "A", null, -5041134, -16777216),
            descriptor(B4.b0_2(e = "A"))
        )

        val missing = assertThrows(IllegalArgumentException::class.java) {
            descriptor(B4.X_2("missing.png", BitmapScaling.AUTO, 1.0, null, null))
        }
        assertEquals("'asset' cannot open asset: missing.png", missing.message)
        val badBytes = assertThrows(IllegalArgumentException::class.java) { descriptor(B4.Y_2(byteArrayOf(1, 2, 3))) }
        assertEquals("Unable to interpret bytes as a valid image.", badBytes.message)
        assertThrows(IllegalArgumentException::class.java) { descriptor("not a bitmap") }
    }

    @Test
    fun scalingAndResizing() {
        val bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888)
        assertEquals(listOf(300, 150), scaleBitmap(bitmap, 1.5f).let { listOf(it.width, it.height) })
        // A factor within a small margin of 1, or a negative factor, returns the same bitmap
        // instance.
        assertSame(bitmap, scaleBitmap(bitmap, 1.0005f))
        assertSame(bitmap, scaleBitmap(bitmap, -2f))
        assertEquals(listOf(50, 20), resizeBitmap(bitmap, 50, 20).let { listOf(it.width, it.height) })
        // A zero width, or a size equal to the current one, also returns the input instance.
        assertSame(bitmap, resizeBitmap(bitmap, 0, 20))
        assertSame(bitmap, resizeBitmap(bitmap, 200, 100))
    }
}
