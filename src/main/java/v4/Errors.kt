/*
 * Holds the Firestore error, a result sink, and a_2, which lowercases the exception's code name
 * and swaps underscores for dashes.
 */
package v4

import F2.J_2
import java.util.Locale

/** The Firestore plugin's FlutterError: code a, message and details b. */
class p(@JvmField val a: String, message: String?, @JvmField val b: Any?) : RuntimeException(message)

/** The method result that the plugin hands in. */
interface I_2 {
    fun a(error: Throwable)
}

/**
 * The code (a, such as "permission-denied") and message (b) of a Firestore exception; the message
 * comes from cause when it has one.
 */
class a_2(exception: J_2, cause: Throwable?) {
    /**
     * PERMISSION_DENIED becomes permission-denied.
     */
    @JvmField
    val a: String = exception.code.name.lowercase(Locale.ROOT).replace('_', '-')

    /**
     * A cause with a null message falls back to the exception's own message.
     */
    @JvmField
    val b: String? = cause?.message ?: exception.message
}
