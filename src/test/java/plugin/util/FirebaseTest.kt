/*
 * Tests the Firebase helpers under Robolectric: OAuth provider building, conversion of storage
 * metadata to maps, exception details and their delivery to sinks, library version components, and
 * index value writing. Each test builds its inputs directly and compares whole results, so a
 * changed key, field or call order in a helper fails an equality assertion. The index test
 * collects both writeIndexValue runs in one list, so its expected sequence covers both values in
 * order.
 */
package plugin.util

import F2.Code
import F2.J_2
import android.content.Context
import androidx.datastore.preferences.protobuf.ByteString
import com.google.android.gms.internal.firebase_auth_api.S_2
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.MetadataValue
import com.google.firebase.storage.j_2
import k3.X0_2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.IOException

@RunWith(RobolectricTestRunner::class)
class FirebaseTest {
    @Test
    fun oAuthProviderBuilderRejectsFacebookUnlessTheAppIsAccepted() {
        val auth = FirebaseAuth("app")
        val builder = newOAuthProviderBuilder("github.com", auth)
        assertEquals("github.com", builder.providerId)
        assertSame(auth, builder.auth)
        // facebook.com is refused while the auth's app name is not in acceptedApps.
        assertThrows(IllegalArgumentException::class.java) { newOAuthProviderBuilder("facebook.com", auth) }
        // Adding "fb-app" to the shared acceptedApps set lets an auth for that app build
        // facebook.com.
        S_2.acceptedApps.add("fb-app")
        assertEquals("facebook.com", newOAuthProviderBuilder("facebook.com", FirebaseAuth("fb-app")).providerId)
    }

    @Test
    fun storageMetadataToMap() {
        // Fields a to n are set directly; d and j to n are wrapped in MetadataValue.
        val metadata = j_2().apply {
            a = "images/cats/tom.png"
            b = "bucket"
            c = "12"
            d = MetadataValue("image/png")
            e = "3"
            f = "2024-01-02T03:04:05.678Z"
            g = "2024-01-02T03:04:06+00:00"
            h = 1234
            i = "md5=="
            j = MetadataValue("no-cache")
            k = MetadataValue("inline")
            l = MetadataValue("gzip")
            m = MetadataValue("en")
            n = MetadataValue(mapOf("owner" to "tom", "" to "x", "note" to null))
        }
        // name is the last segment of fullPath, size becomes a Long, and both time strings become
        // epoch milliseconds, with the one that has no fraction ending in 000. Custom values that
        // are null, or sit under the empty key, come out as empty strings.
        assertEquals(
            hashMapOf(
                "name" to "tom.png", "bucket" to "bucket", "generation" to "12", "metadataGeneration" to "3",
                "fullPath" to "images/cats/tom.png", "size" to 1234L, "creationTimeMillis" to 1704164645678L,
                "updatedTimeMillis" to 1704164646000L, "md5Hash" to "md5==", "cacheControl" to "no-cache",
                "contentDisposition" to "inline", "contentEncoding" to "gzip", "contentLanguage" to "en",
                "contentType" to "image/png", "customMetadata" to hashMapOf("owner" to "tom", "" to "", "note" to "")
            ),
            metadata.toMap()
        )
        // Empty metadata still yields fullPath, size, both times and customMetadata, and every
        // other key is left out.
        assertEquals(
            hashMapOf("fullPath" to "", "size" to 0L, "creationTimeMillis" to 0L, "updatedTimeMillis" to 0L,
                "customMetadata" to hashMapOf<String, String>()),
            j_2().toMap()
        )
        // toMap on a null receiver returns null.
        assertNull((null as j_2?).toMap())
    }

    @Test
    fun exceptionDetailsReachTheSinkAndTheResult() {
        val denied = J_2("denied", Code.PERMISSION_DENIED)
        val details = hashMapOf<String, Any?>("code" to "permission-denied", "message" to "denied")
        // The code is the lowercased, dashed name of the exception's Code.
        assertEquals(details, getExceptionDetails(denied))
        // The Firestore exception is found as the cause of a wrapper, and its IOException cause
        // supplies the message.
        assertEquals(
            hashMapOf<String, Any?>("code" to "unavailable", "message" to "io down"),
            getExceptionDetails(RuntimeException(J_2("x", Code.UNAVAILABLE, IOException("io down"))))
        )
        // Other exceptions and null both give an empty map, not null.
        assertEquals(emptyMap<String, Any?>(), getExceptionDetails(IOException("other")))
        assertEquals(emptyMap<String, Any?>(), getExceptionDetails(null))

        val errors = ArrayList<Throwable>()
        sendEventSinkError(object : t4.s_2 {
            override fun b(error: Throwable) {
                errors.add(error)
            }
        }, denied)
        sendResultError(object : v4.I_2 {
            override fun a(error: Throwable) {
                errors.add(error)
            }
        }, denied)
        // Both sinks receive a v4.p with the code firebase_firestore, the exception's message and
        // the same details map.
        for (error in errors.map { it as v4.p }) {
            assertEquals(listOf("firebase_firestore", "denied", details), listOf(error.a, error.message, error.b))
        }
        // Each sink is called exactly once.
        assertEquals(2, errors.size)
    }

    @Test
    fun libraryVersionComponents() {
        val context = RuntimeEnvironment.getApplication()
        val container = object : t2.Container {
            // Casts the application context to whatever type is asked for.
            override fun <T> get(type: Class<T>): T = type.cast(context)
        }
        val plain = createLibraryVersion("fire-core", "1.2.3")
        // The plain component has type d3.a_2 and kind 1, and its factory returns the fixed
        // version.
        assertEquals(listOf(d3.a_2::class.java, 1), listOf(plain.type, plain.kind))
        assertEquals(d3.a_2("fire-core", "1.2.3"), plain.factory.create(container))

        val fromContext = createLibraryVersionFromContext("fire-android", object : e4.k_2 {
            override fun extract(context: Context) = context.packageName
        })
        // The context form depends only on Context, which its factory reads to derive the version.
        assertEquals(listOf(Context::class.java), fromContext.dependencies.map { it.type })
        // Here the version is the package name that the extractor returns.
        assertEquals(d3.a_2("fire-android", context.packageName), fromContext.factory.create(container))
    }

    @Test
    fun indexValuesAreWrittenInOrder() {
        val calls = ArrayList<List<Any?>>()
        val bytes = ByteString.copyFrom(byteArrayOf(1))
        // A map tagged __vector__ whose value is an array holding the double 1.5.
        val vector = X0_2(11, k3.MapValue(mapOf("__type__" to X0_2(6, "__vector__"), "value" to X0_2(10, k3.ArrayValue(listOf(X0_2(4, 1.5)))))))
        // One value for each type number 1 to 11, plus a map tagged __max__.
        val values = listOf(
            X0_2(1), X0_2(2, true), X0_2(3, 7L), X0_2(4, Double.NaN), X0_2(4, -0.0), X0_2(5, k3.Timestamp(9, 8)),
            X0_2(6, "s"), X0_2(7, bytes), X0_2(8, "projects/p/databases/d/documents/c/id"),
            X0_2(9, k3.GeoPoint(1.0, 2.0)), vector, X0_2(11, k3.MapValue(mapOf("__type__" to X0_2(6, "__max__"))))
        )
        writeIndexValue(X0_2(10, k3.ArrayValue(values)), recorder(calls))
        writeIndexValue(X0_2(11, k3.MapValue(mapOf("k" to X0_2(2, false)))), recorder(calls))
        // The expected list fixes every recorder call in order; the document path contributes its
        // last two segments, c and id, as strings, and the second value's key k appears after all
        // of the first value's calls.
        assertEquals(
            listOf(
                "F" to 50L, "F" to 5L, "F" to 10L, "F" to 1L, "F" to 15L, "C" to 7.0, "F" to 13L, "F" to 15L, "C" to 0.0,
                "F" to 20L, "F" to 9L, "F" to 8L, "F" to 25L, "G" to "s", "F" to 2L, "F" to 30L, "B" to bytes, "F" to 2L,
                "F" to 37L, "F" to 60L, "G" to "c", "F" to 60L, "G" to "id", "F" to 45L, "C" to 1.0, "C" to 2.0,
                "F" to 53L, "F" to 15L, "F" to 1L, "F" to 25L, "G" to "value", "F" to 50L, "F" to 15L, "C" to 1.5, "F" to 2L,
                "F" to Int.MAX_VALUE.toLong(), "F" to 2L,
                "F" to 55L, "F" to 25L, "G" to "k", "F" to 10L, "F" to 0L, "F" to 2L
            ),
            calls.map { it[0] to it[1] }
        )
        // Type 12 is rejected with an IllegalArgumentException that names VALUETYPE_NOT_SET.
        val notSet = assertThrows(IllegalArgumentException::class.java) { writeIndexValue(X0_2(12), recorder(calls)) }
        assertEquals("unknown index value type VALUETYPE_NOT_SET", notSet.message)
    }
}
