// Stand-in for protobuf's byte string.
package androidx.datastore.preferences.protobuf

class h_2(private val bytes: ByteArray) {
    fun size(): Int = bytes.size

    /** The byte at index. */
    fun a(index: Int): Byte = bytes[index]
}
