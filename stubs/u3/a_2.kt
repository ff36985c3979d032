// Stand-in for the maps utilities' cluster, which the clustering manager hands in.
package u3

import com.google.android.gms.maps.model.LatLng

interface a_2<T> {
    fun c(): Int

    fun b(): Collection<T>

    fun getPosition(): LatLng
}
