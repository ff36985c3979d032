// Stand-in for Firebase Storage's time parsing.
package F1

import java.time.OffsetDateTime

object h_2 {
    /** Epoch milliseconds of a time as the storage service writes it (RFC 3339); 0 for none. */
    @JvmStatic
    fun v(time: String?): Long =
        if (time.isNullOrEmpty()) 0L else OffsetDateTime.parse(time).toInstant().toEpochMilli()
}
