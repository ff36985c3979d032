// Stand-in for Firestore's directional index encoder, which the caller hands in.
package N5

import androidx.datastore.preferences.protobuf.ByteString

interface a_2 {
    fun F(value: Long)
    fun C(value: Double)
    fun G(value: String)
    fun B(value: ByteString)
}
