/*
 * Shared helpers for the maps tests: a reflective recorder that implements any sink interface, the
 * packaged test assets, unwrapping of descriptors to the service's recorded call, and a reset of
 * the process-wide maps state that each test needs before it touches the factories.
 */
package plugin.util

import android.content.res.AssetManager
import android.support.v4.media.session.a_2
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptor
import java.lang.reflect.Proxy
import org.robolectric.RuntimeEnvironment

/** A sink of the interface T that records each call as [name, arguments...]. */
inline fun <reified T> recorder(calls: MutableList<List<Any?>>): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        calls.add(listOf(method.name) + (args ?: emptyArray()))
        // Null suits sink methods that return nothing, but a method with a primitive return type
        // would make the proxy throw NullPointerException.
        null
    } as T

/** The tests' assets, as the app's AssetManager holds them. */
fun testAssets(): AssetManager = AssetManager().apply { addAssetPath("target/test-assets.zip") }

/** What the maps service computed a descriptor from: its call's code and arguments. */
fun wrapped(descriptor: BitmapDescriptor): Any? = ObjectWrapper.unwrap<Any?>(descriptor.zza())

/** Forgets an earlier initialization, then initializes the maps when renderer is given. */
fun restartMaps(renderer: Int?, callback: B4.o_2? = null): Int? {
    rendererReady = false
    rendererType = 1
    // Clearing this makes d_2.K throw "CameraUpdateFactory is not initialized" until
    // initialization runs again.
    W1.d_2.a = null
    a_2.a_3 = null
    return renderer?.let { initializeMaps(RuntimeEnvironment.getApplication(), it, callback) }
}
