// Stand-ins for the maps model classes that this app's names cannot join: its caps, dash and gap
// pattern items, and pin with glyph.
package X1

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.Cap
import com.google.android.gms.maps.model.PatternItem

/** The butt (0), square (1) and round (2) caps. */
class d_2(type: Int) : Cap(type)

/** A dash (kind 0) or a gap (kind 1) of the given length. */
class i(length: Float, kind: Int) : PatternItem(if (kind == 0) 0 else 2, length)

/** A pin's glyph: text a, bitmap b, glyph colour c and text colour d. */
class r_2() {
    @JvmField
    var a: String? = null

    @JvmField
    var b: BitmapDescriptor? = null

    @JvmField
    var c: Int = -5041134

    @JvmField
    var d: Int = -16777216

    constructor(text: String, textColor: Int) : this() {
        a = text
        d = textColor
    }

    constructor(glyphColor: Int) : this() {
        c = glyphColor
    }
}

/** A pin: border colour a, background colour b and glyph c. */
class s_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: r_2)
