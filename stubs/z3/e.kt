// Stand-in for the maps utilities' weighted point.
package z3

import com.google.android.gms.maps.model.LatLng

data class e(val a: LatLng, val b: Double)
