// Stand-in for the maps utilities' heatmap gradient.
package I2

/** Colours a starting at the fractions b, spread over a colour map of size c. */
class U_2(@JvmField val a: IntArray, @JvmField val b: FloatArray, @JvmField val c: Int)
