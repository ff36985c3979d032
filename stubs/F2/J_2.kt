// Stand-in for Firestore's exception.
package F2

/** The codes of a Firestore exception. */
enum class Code {
    /**
     * Unlike Firestore's Code, this enum has no value() or fromValue().
     */
    OK, CANCELLED, UNKNOWN, INVALID_ARGUMENT, DEADLINE_EXCEEDED, NOT_FOUND, ALREADY_EXISTS,
    PERMISSION_DENIED, RESOURCE_EXHAUSTED, FAILED_PRECONDITION, ABORTED, OUT_OF_RANGE, UNIMPLEMENTED,
    INTERNAL, UNAVAILABLE, DATA_LOSS, UNAUTHENTICATED
}

/** A Firestore exception with its code. */
class J_2(message: String, @JvmField val code: Code, cause: Throwable? = null) : Exception(message, cause)
