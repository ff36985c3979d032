// Stand-ins for the maps model's pin and its glyph, whose constructors this app's names cannot
// join.
package X1

import android.graphics.Color
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.PinConfig

/** A pin's glyph: text a, bitmap b, glyph colour c and text colour d. */
class r_2() {
    @JvmField
    var a: String? = null

    @JvmField
    var b: BitmapDescriptor? = null

    @JvmField
    var c: Int = PinConfig.DEFAULT_PIN_GLYPH_COLOR

    @JvmField
    var d: Int = Color.BLACK

    constructor(text: String, textColor: Int) : this() {
        a = text
        d = textColor
    }

    constructor(glyphColor: Int) : this() {
        c = glyphColor
    }
}

/** A pin: background colour a, border colour b and glyph c. */
class s_2(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: r_2)
