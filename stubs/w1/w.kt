// Stand-in for Google Play services' precondition on a reference with a message, which the
// basement's Preconditions does not take for a nullable reference.
package w1

object w {
    /** The reference, or NullPointerException with errorMessage when it is null. */
    @JvmStatic
    fun <T : Any> i(reference: T?, errorMessage: Any): T =
        reference ?: throw NullPointerException(errorMessage.toString())
}
