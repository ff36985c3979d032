/*
 * Builds a bitmap descriptor by writing code 8 and then a pin's fields into a parcel by position,
 * so the write order must match the order in which they are read.
 */
package F2

import android.support.v4.media.session.a_2
import com.google.android.gms.maps.model.BitmapDescriptor

/** Wraps the bitmap descriptor factory. */
class W_2(@JvmField val kind: Int) {
    companion object {
        /** A descriptor drawn from a pin: code 8 with the colours, then the glyph. */
        @JvmStatic
        fun b(pin: X1.s_2): BitmapDescriptor = a_2.newDescriptor(8) {
            it.writeInt(pin.a)
            it.writeInt(pin.b)
            it.writeString(pin.c.a)
            // A glyph without b writes a null binder.
            it.writeStrongBinder(pin.c.b?.zza()?.asBinder())
            it.writeInt(pin.c.c)
            it.writeInt(pin.c.d)
        }
    }
}
