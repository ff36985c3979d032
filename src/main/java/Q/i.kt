/*
 * Turns a stored enum value back into its ordinal: 3 gives 2, and 0 throws.
 */
package Q

object i {
    /** The ordinal of an enum held as its value: ordinal plus one, 0 for null. */
    @JvmStatic
    fun c(value: Int): Int {
        if (value == 0) {
            throw NullPointerException()
        }
        return value - 1
    }
}
