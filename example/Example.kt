// Calls a few of the helpers as a plugin would and prints what they return.
package example

import B4.A0_2
import B4.Color
import java.lang.reflect.Proxy
import plugin.util.applyCircleOptions
import plugin.util.applyPolygonOptions
import plugin.util.checkedAdd
import plugin.util.toUpperSnakeCase

/** An option sink that prints each call. */
inline fun <reified T> printing(name: String): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
        println("  $name.${method.name}(${args?.joinToString() ?: ""})")
        // Every sink method returns Unit, so the proxy answers each call with null after printing
        // it.
        null
    } as T

fun main() {
    // The positional arguments follow p0_2's field order, from the a_3 flag through the string i.
    val circle = B4.p0_2(true, Color(0xFF00FF00), Color(0xFF000000), true, 2, 1.0, A0_2(52.5, 13.4), 250.0, "circle_1")
    println("applyCircleOptions returned " + applyCircleOptions(circle, printing("circle")))

    val square = listOf(A0_2(0.0, 0.0), A0_2(0.0, 1.0), A0_2(1.0, 1.0), A0_2(1.0, 0.0))
    // The square fills M0's point list e, and emptyList fills f, the list of point lists.
    val polygon = B4.M0("polygon_1", false, Color(0x800000FF), true, square, emptyList(), true, Color(0xFF0000FF), 3, 1)
    println("applyPolygonOptions returned " + applyPolygonOptions(polygon, printing("polygon")))

    // Prints whatever the helper returns for a camelCase name.
    println("toUpperSnakeCase(\"mapTypeHybrid\") = " + toUpperSnakeCase("mapTypeHybrid"))
    println("checkedAdd(40, 2) = " + checkedAdd(40, 2))
}
