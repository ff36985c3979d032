// The maps plugin's own small classes.
package B4

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem

/** The maps plugin's FlutterError: code, message and details. */
class i(@JvmField val a: String, message: String?, @JvmField val b: Any?) : RuntimeException(message)

/** A marker item of a cluster: its options in a and its id in d. */
class M_2(@JvmField val a: ClusterMarkerOptions, @JvmField val d: String) : ClusterItem {
    /**
     * The cluster library reads the position from the options' LatLng field a.
     */
    override fun getPosition(): LatLng = a.a

    /**
     * No title, snippet or z-index is supplied; each of these getters returns null.
     */
    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null
}

/** Marker options as a cluster item holds them: the position in a. */
class ClusterMarkerOptions(@JvmField val a: LatLng)

/** Renderer names, by the renderer's value: 1 legacy, 2 latest, 0 none. */
object V_2 {
    /**
     * Any value other than 1 or 2, including 0, yields the string "null", never a null reference.
     */
    @JvmStatic
    fun p(renderer: Int): String = when (renderer) {
        1 -> "LEGACY"
        2 -> "LATEST"
        else -> "null"
    }
}

/** Creates the library version of libraryName, reading its version from the container's Context. */
class E_2(
    @JvmField val libraryName: String,
    @JvmField val kind: Int,
    @JvmField val versionExtractor: e4.k_2
) : t2.Factory {
    /**
     * Looks up the Context on every create call and passes the extractor's result as the version
     * beside libraryName; FirebaseTest checks this with the package name.
     */
    override fun create(container: t2.Container): Any =
        d3.a_2(libraryName, versionExtractor.extract(container.get(android.content.Context::class.java)))
}

/** The maps plugin's message codec. */
open class S_2(@JvmField val kind: Int) : o4.ObjectCodec()
