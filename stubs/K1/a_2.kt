// Stand-in for Google Play services' binder proxy base.
package K1

import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/** A proxy of the interface descriptor on the binder remote. */
open class a_2(@JvmField val remote: IBinder, @JvmField val descriptor: String) : IInterface {
    override fun asBinder(): IBinder = remote

    /** A parcel that starts with the interface token. */
    fun k(): Parcel = Parcel.obtain().apply { writeInterfaceToken(descriptor) }

    /** Transacts code with data and returns the reply, past its exception header. */
    fun j(data: Parcel, code: Int): Parcel {
        val reply = Parcel.obtain()
        try {
            remote.transact(code, data, reply, 0)
            reply.readException()
        } finally {
            data.recycle()
        }
        return reply
    }

    /** Transacts code with data and drops the reply. */
    fun m(data: Parcel, code: Int) = j(data, code).recycle()
}
