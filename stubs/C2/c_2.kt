// Stand-in for Google Play services' camera update.
package C2

import com.google.android.gms.dynamic.IObjectWrapper

/** A camera update, as the maps service wrapped it. */
class c_2(@JvmField val wrapper: IObjectWrapper)
