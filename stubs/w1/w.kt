// Stand-in for Google Play services' preconditions, handed on to the basement's Preconditions
// where its annotations let a nullable reference through.
package w1

import com.google.android.gms.common.internal.Preconditions

object w {
    @JvmStatic
    fun e(string: String?): String = Preconditions.checkNotEmpty(string)

    @JvmStatic
    fun <T : Any> h(reference: T?): T = Preconditions.checkNotNull(reference)

    /** The reference, or NullPointerException with errorMessage when it is null. */
    @JvmStatic
    fun <T : Any> i(reference: T?, errorMessage: Any): T =
        reference ?: throw NullPointerException(errorMessage.toString())
}
