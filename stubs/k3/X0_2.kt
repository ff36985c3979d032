// Stand-in for Firestore's value message and its parts.
package k3

import androidx.datastore.preferences.protobuf.ByteString

/**
 * A Firestore value: its type case, held as the case's ordinal plus one (1 null, 2 boolean,
 * 3 integer, 4 double, 5 timestamp, 6 string, 7 bytes, 8 reference, 9 geo point, 10 array, 11 map,
 * 12 not set), and its payload.
 */
data class X0_2(val typeCase: Int, val payload: Any? = null) {
    fun U(): Int = typeCase
    /**
     * Each getter casts the payload, so reading a case that isn't set throws here, unlike protobuf
     * getters, which return the field's default.
     */
    fun I(): Boolean = payload as Boolean
    fun P(): Long = payload as Long
    fun L(): Double = payload as Double
    fun T(): Timestamp = payload as Timestamp
    fun S(): String = payload as String
    fun J(): ByteString = payload as ByteString
    fun R(): String = payload as String
    fun O(): GeoPoint = payload as GeoPoint
    fun H(): ArrayValue = payload as ArrayValue
    fun Q(): MapValue = payload as MapValue
}

data class Timestamp(val seconds: Long, val nanos: Int) {
    fun x(): Long = seconds
    fun w(): Int = nanos
}

data class GeoPoint(val latitude: Double, val longitude: Double) {
    fun w(): Double = latitude
    fun x(): Double = longitude
}

data class ArrayValue(val values: List<X0_2>) {
    fun a(): List<X0_2> = values
    fun y(): Int = values.size
}

data class MapValue(val fields: Map<String, X0_2>) {
    fun w(): Map<String, X0_2> = fields
}
