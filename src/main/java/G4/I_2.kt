package G4

/** A component factory that hands out the value a; b tells its kind. */
class I_2(@JvmField val a: Any, @JvmField val b: Int) : t2.Factory {
    override fun a(container: t2.Container): Any = a
}
