// Stand-in for the Flutter engine's loader.
package i4

import java.io.File

/**
 * Joins a fixed flutter_assets folder, whereas Flutter's loader uses the assets folder it read at
 * startup.
 */
class d_2 {
    /** The lookup key of a Flutter asset among the app's assets. */
    fun b(asset: String): String = "flutter_assets" + File.separator + asset
}
