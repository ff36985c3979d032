// Stand-in for Google Play services' binder proxy base.
package K1

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/** A proxy of the interface b on the binder a. */
open class a_2(@JvmField val a: IBinder, @JvmField val b: String) : IInterface {
    override fun asBinder(): IBinder = a

    /** A parcel that starts with the interface token. */
    fun k(): Parcel = Parcel.obtain().apply { writeInterfaceToken(b) }

    /** Transacts code with data and returns the reply, past its exception header. */
    fun j(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            a.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
        }
        return reply
    }

    /** Transacts code with data and drops the reply. */
    fun m(data: Parcel, code: Int) = j(data, code).recycle()
}
