/*
 * Every create call returns the same stored value and ignores the container.
 */
package G4

/** A component factory that hands out value. */
class I_2(@JvmField val value: Any, @JvmField val kind: Int) : t2.Factory {
    override fun create(container: t2.Container): Any = value
}
