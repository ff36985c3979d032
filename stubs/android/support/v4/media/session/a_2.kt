// Stand-in for Google Play services' bitmap descriptor factory.
package android.support.v4.media.session

import android.graphics.Bitmap
import android.os.Parcel
import android.os.RemoteException
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.RuntimeRemoteException
import w1.w

object a_2 {
    /** The factory's delegate, set when the maps are initialized. */
    @JvmField
    var a_3: R1.s_2? = null

    /** A descriptor of the asset with the given lookup key. */
    @JvmStatic
    fun n(assetKey: String): BitmapDescriptor = newDescriptor(2) { it.writeString(assetKey) }

    @JvmStatic
    fun o(bitmap: Bitmap): BitmapDescriptor = newDescriptor(6) { R1.r_2.c(it, bitmap) }

    /** Asks the delegate for a descriptor with code, writing the arguments with writeArguments. */
    @JvmStatic
    fun newDescriptor(code: Int, writeArguments: (Parcel) -> Unit): BitmapDescriptor =
        try {
            val delegate = w.i(a_3, "IBitmapDescriptorFactory is not initialized")
            val data = delegate.k()
            writeArguments(data)
            val reply = delegate.j(data, code)
            val wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder())
            reply.recycle()
            BitmapDescriptor(wrapper)
        } catch (e: RemoteException) {
            throw RuntimeRemoteException(e)
        }
}
