// Stand-in for Google Play services' maps parcel helpers and bitmap descriptor factory proxy.
package R1

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable

object r_2 {
    /** Writes a parcelable after a flag that tells whether it is there. */
    @JvmStatic
    fun c(data: Parcel, parcelable: Parcelable?) {
        if (parcelable == null) {
            data.writeInt(0)
        } else {
            data.writeInt(1)
            parcelable.writeToParcel(data, 0)
        }
    }

    /** Writes an interface as its binder. */
    @JvmStatic
    fun d(data: Parcel, iface: IInterface?) = data.writeStrongBinder(iface?.asBinder())
}

/** The bitmap descriptor factory proxy. */
class s_2(binder: IBinder) : K1.a_2(binder, W1.MapsService.BITMAP_DESCRIPTOR_FACTORY)
