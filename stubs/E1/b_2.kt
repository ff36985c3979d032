// Stand-in for Google Play services' object wrapper.
package E1

import android.os.IBinder
import com.google.android.gms.dynamic.IObjectWrapper

/** Wraps the object a so that it can cross a binder. */
class b_2(@JvmField val a: Any?) : IObjectWrapper.Stub() {
    companion object {
        /** The wrapper that a binder carries. */
        @JvmStatic
        fun m(binder: IBinder): IObjectWrapper = IObjectWrapper.Stub.asInterface(binder)
    }
}
