// Stand-in for Google Play services' "services not available" exception.
package v1

/** Google Play services are not available; a is the error code. */
class g_2(@JvmField val a: Int) : Exception()
