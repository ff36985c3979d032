/*
 * Names a stored value type by indexing a fixed list at the value minus one: 1 gives NULL_VALUE,
 * 12 gives VALUETYPE_NOT_SET, and 0 or 13 gives "null".
 */
package androidx.datastore.preferences.protobuf

object g_2 {
    private val valueTypes = listOf(
        "NULL_VALUE", "BOOLEAN_VALUE", "INTEGER_VALUE", "DOUBLE_VALUE", "TIMESTAMP_VALUE", "STRING_VALUE",
        "BYTES_VALUE", "REFERENCE_VALUE", "GEO_POINT_VALUE", "ARRAY_VALUE", "MAP_VALUE", "VALUETYPE_NOT_SET"
    )

    /** The name of a Firestore value type held as its value (see Q.i.c), "null" for 0. */
    @JvmStatic
    fun u(valueType: Int): String = valueTypes.getOrElse(valueType - 1) { "null" }
}
