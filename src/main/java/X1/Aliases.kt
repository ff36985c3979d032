// This app's names for the maps model classes.
package X1

typealias x_2 = com.google.android.gms.maps.model.RuntimeRemoteException
typealias c_2 = com.google.android.gms.maps.model.BitmapDescriptor
typealias h_2 = com.google.android.gms.maps.model.CustomCap
typealias j_2 = com.google.android.gms.maps.model.PatternItem
typealias e = com.google.android.gms.maps.model.Cap
