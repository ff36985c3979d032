// Stand-in for Google Play services' maps module: one local binder service and the client side
// that reaches it (creator, camera update factory, bitmap descriptor factory).
package W1

import android.content.Context
import android.graphics.Bitmap
import android.os.Binder
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import w1.w

/**
 * The maps service behind interfaceName. The creator answers code 4 with the camera update
 * factory, 5 with the bitmap descriptor factory, 9 with rendererType and logs code 10. The
 * factories answer each call with a wrapper around its code and the arguments that they read back.
 */
class MapsService(private val interfaceName: String, private val rendererType: Int) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        val signature = SIGNATURES.getValue(interfaceName)[code] ?: return super.onTransact(code, data, reply, flags)
        data.enforceInterface(interfaceName)
        val call = listOf(code) + signature.map { read(data, it) }
        reply!!.writeNoException()
        when {
            // Unlike Play services' factories, which return wrapped camera updates and
            // descriptors, these reply with a wrapper around the recorded call list.
            interfaceName != CREATOR_INTERFACE -> reply.writeStrongBinder(ObjectWrapper.wrap(call).asBinder())
            code == 4 -> reply.writeStrongBinder(MapsService(CAMERA_UPDATE_FACTORY, rendererType))
            code == 5 -> reply.writeStrongBinder(MapsService(BITMAP_DESCRIPTOR_FACTORY, rendererType))
            code == 9 -> reply.writeInt(rendererType)
            else -> Log.i("MapsService", "initialized with renderer " + call[2])
        }
        return true
    }

    /** Reads one argument: f float, i int, s string, o binder, or a parcelable by its letter. */
    private fun read(data: Parcel, kind: Char): Any? = when (kind) {
        'f' -> data.readFloat()
        'i' -> data.readInt()
        's' -> data.readString()
        'o' -> data.readStrongBinder()
        else -> if (data.readInt() == 0) null else PARCELABLES.getValue(kind).createFromParcel(data)
    }

    companion object {
        const val CREATOR_INTERFACE = "maps.ICreator"
        const val CAMERA_UPDATE_FACTORY = "maps.ICameraUpdateFactory"
        const val BITMAP_DESCRIPTOR_FACTORY = "maps.IBitmapDescriptorFactory"

        private val PARCELABLES: Map<Char, Parcelable.Creator<*>> = mapOf(
            'P' to CameraPosition.CREATOR, 'L' to LatLng.CREATOR, 'B' to LatLngBounds.CREATOR,
            'b' to Bitmap.CREATOR
        )

        /** The arguments of each call, by interface and code. */
        private val SIGNATURES = mapOf(
            CREATOR_INTERFACE to mapOf(4 to "", 5 to "", 9 to "", 10 to "oi"),
            CAMERA_UPDATE_FACTORY to mapOf(
                1 to "", 2 to "", 3 to "ff", 4 to "f", 5 to "f", 6 to "fii", 7 to "P", 8 to "L", 9 to "Lf",
                10 to "Bi"
            ),
            BITMAP_DESCRIPTOR_FACTORY to mapOf(2 to "s", 4 to "", 5 to "f", 6 to "b", 8 to "iisoii")
        )
    }
}

/** Hands out the maps creator. */
object e {
    /** The creator of a maps service whose renderer follows the one asked for: 1 legacy, else 2 latest. */
    @JvmStatic
    fun a(context: Context, preferredRenderer: Int): f_2 {
        Preconditions.checkNotNull(context)
        // Unlike Play services, which loads the creator from its remote module, this returns a
        // local binder service, and any preference other than 1 gives renderer 2.
        return f_2(MapsService(MapsService.CREATOR_INTERFACE, if (preferredRenderer == 1) 1 else 2))
    }
}

/** The creator proxy. */
class f_2(binder: IBinder) : K1.a_2(binder, MapsService.CREATOR_INTERFACE) {
    fun n(): K1.a_2 = K1.a_2(binder(4), MapsService.CAMERA_UPDATE_FACTORY)

    fun p(): R1.s_2 = R1.s_2(binder(5))

    private fun binder(code: Int): IBinder {
        val reply = j(k(), code)
        return reply.readStrongBinder().also { reply.recycle() }
    }
}

/** The camera update factory. */
object d_2 {
    @JvmField
    var a: K1.a_2? = null

    @JvmStatic
    fun K(): K1.a_2 = w.i(a, "CameraUpdateFactory is not initialized")

    /** Throws ArithmeticException naming the method and both operands when the condition fails. */
    @JvmStatic
    fun g(condition: Boolean, methodName: String, a: Long, b: Long) {
        if (!condition) {
            throw ArithmeticException("overflow: $methodName($a, $b)")
        }
    }
}
