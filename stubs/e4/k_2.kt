// Stand-in for Firebase's library version extractor, which the plugin hands in.
package e4

import android.content.Context

interface k_2 {
    fun extract(context: Context): String
}
