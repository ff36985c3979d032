// Stand-in for Firebase's library version.
package d3

data class a_2(val a: String, val b: String)
