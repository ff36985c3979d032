// Stand-in for Firebase's library version.
package d3

data class a_2(val name: String, val version: String)
