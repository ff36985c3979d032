/*
 * Holds the web view error, which wrapError lists as code, message and details, plus an error
 * sink.
 */
package t4

/** The web view plugin's FlutterError: code a, message and details b. */
class t_2(@JvmField val a: String, message: String?, @JvmField val b: Any?) : RuntimeException(message)

/** The event sink that the plugin hands in. */
interface s_2 {
    fun b(error: Throwable)
}
