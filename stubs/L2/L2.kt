// Stand-in for Firestore's resource paths and value helpers.
package L2

import k3.X0_2

/** A resource path: its segments a. */
class m_2(@JvmField val a: List<String>) {
    fun l(index: Int): String = a[index]

    /**
     * p drops empty segments, while Firestore's ResourcePath.fromString throws on a path
     * containing "//".
     */
    companion object {
        /** The path of a reference such as "projects/p/databases/d/documents/c/id". */
        @JvmStatic
        fun p(path: String): m_2 = m_2(path.split('/').filter { it.isNotEmpty() })
    }
}

object s_2 {
    /** The type that marks the maximum value. */
    @JvmField
    val e = X0_2(6, "__max__")

    private val vectorType = X0_2(6, "__vector__")

    /** Whether the value is a vector: a map typed "__vector__" whose "value" is an array. */
    @JvmStatic
    fun w(value: X0_2): Boolean =
        value.U() == 11 && value.Q().w().let { it["__type__"] == vectorType && it["value"]?.U() == 10 }
}
