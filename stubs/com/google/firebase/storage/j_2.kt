// Stand-in for Firebase Storage's object metadata.
package com.google.firebase.storage

/** A metadata value, held in c. */
class MetadataValue(@JvmField val c: Any?)

/**
 * Metadata: path a, bucket b, generation c, content type d, metadata generation e, creation and
 * update times f and g as the storage service writes them, size h, md5 i, cache control j, content
 * disposition k, encoding l and language m, and custom metadata n.
 */
class j_2 {
    @JvmField var a: String? = null
    @JvmField var b: String? = null
    @JvmField var c: String? = null
    @JvmField var d = MetadataValue(null)
    @JvmField var e: String? = null
    @JvmField var f: String? = null
    @JvmField var g: String? = null
    @JvmField var h: Long = 0
    @JvmField var i: String? = null
    @JvmField var j = MetadataValue(null)
    @JvmField var k = MetadataValue(null)
    @JvmField var l = MetadataValue(null)
    @JvmField var m = MetadataValue(null)
    @JvmField var n = MetadataValue(emptyMap<String, String?>())
}
