// Stand-in for the Flutter engine's injector.
package b1

/** The injector, with the Flutter loader in b. */
class b_2(@JvmField val b: i4.d_2) {
    companion object {
        private val instance = b_2(i4.d_2())

        @JvmStatic
        fun m(): b_2 = instance
    }
}
