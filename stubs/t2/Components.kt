// Stand-in for Firebase's components.
package t2

/** Gives the instance of a type that a component depends on. */
interface Container {
    fun <T> get(type: Class<T>): T
}

/** Creates a component's instance. */
fun interface Factory {
    fun create(container: Container): Any
}

/** A dependency on type; kind 1 for required. */
class g_2(@JvmField val type: Class<*>, @JvmField val kind: Int) {
    companion object {
        /** A required dependency. */
        @JvmStatic
        fun b(type: Class<*>): g_2 = g_2(type, 1)
    }
}

/** A component of type: its kind (1 for a set), dependencies and factory. */
class a_2<T>(
    @JvmField val type: Class<T>,
    @JvmField val kind: Int,
    @JvmField val dependencies: List<g_2>,
    @JvmField val factory: Factory
) {
    class Builder<T>(private val type: Class<T>) {
        @JvmField
        var b: Int = 0

        @JvmField
        var d: Factory? = null

        private val dependencies = ArrayList<g_2>()

        fun d(dependency: g_2) {
            dependencies.add(dependency)
        }

        /**
         * Without a factory this throws NullPointerException, where Firebase's builder throws
         * IllegalStateException.
         */
        fun e(): a_2<T> = a_2(type, b, dependencies, d!!)
    }

    companion object {
        @JvmStatic
        fun <T> a(type: Class<T>): Builder<T> = Builder(type)
    }
}
