/*
 * Unit tests of the plugin's standalone helpers: byte prefixes, name casing, overflow-checked
 * arithmetic, chunked copying, hashing, quiet closing, deep equality, coroutine interception, byte
 * escaping and internal assertions. Each test calls a helper directly and pins its result or the
 * exception and message it raises. The asserted strings and numbers are the contract that a change
 * to these helpers must keep.
 */
package plugin.util

import androidx.datastore.preferences.protobuf.ByteString
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.IOException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.resume
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class HelpersTest {
    @Test
    fun bytesStartWithAPrefix() {
        val bytes = byteArrayOf(1, 2, 3)
        assertTrue(bytesStartWith(bytes, byteArrayOf(1, 2)))
        // An empty prefix matches any array, while a prefix longer than the array or a null one
        // never does.
        assertTrue(bytesStartWith(bytes, byteArrayOf()))
        assertFalse(bytesStartWith(bytes, byteArrayOf(1, 3)))
        assertFalse(bytesStartWith(bytes, byteArrayOf(1, 2, 3, 4)))
        assertFalse(bytesStartWith(bytes, null))
    }

    @Test
    fun upperSnakeCase() {
        assertEquals("HELLO_WORLD", toUpperSnakeCase("helloWorld"))
        assertEquals("HELLO_WORLD", toUpperSnakeCase("hello world"))
        // Each upper-case letter starts a new word, so single letters become words of their own:
        // aBcD gives A_BC_D.
        assertEquals("A_BC_D", toUpperSnakeCase("aBcD"))
    }

    @Test
    fun checkedArithmeticThrowsOnOverflow() {
        assertEquals(5L, checkedAdd(2, 3))
        assertEquals(-1L, checkedSubtract(2, 3))
        assertEquals(15L, checkedMultiply(3, 5))
        assertEquals(Long.MIN_VALUE, checkedMultiply(Long.MIN_VALUE, 1))
        val overflow = assertThrows(ArithmeticException::class.java) { checkedAdd(Long.MAX_VALUE, 1) }
        // The message names the method and both operands exactly as they were passed.
        assertEquals("overflow: checkedAdd(${Long.MAX_VALUE}, 1)", overflow.message)
        assertThrows(ArithmeticException::class.java) { checkedSubtract(Long.MIN_VALUE, 1) }
        // -1 times Long.MIN_VALUE overflows because its magnitude is one past Long.MAX_VALUE,
        // unlike Long.MIN_VALUE times 1, which fits.
        assertThrows(ArithmeticException::class.java) { checkedMultiply(-1, Long.MIN_VALUE) }
        // 2^32 times 2^31 is exactly 2^63, one past Long.MAX_VALUE.
        assertThrows(ArithmeticException::class.java) { checkedMultiply(1L shl 32, 1L shl 31) }
        // 3037000500 squared is 9223372037000250000, just above Long.MAX_VALUE of
        // 9223372036854775807, so a near miss must still be caught.
        assertThrows(ArithmeticException::class.java) { checkedMultiply(3037000500L, 3037000500L) }
    }

    @Test
    fun copiesInChunksAndFailsOnAShortRead() {
        val data = ByteArray(20000) { it.toByte() }
        val input = ByteArrayInputStream(data)
        val reads = ArrayList<Int>()
        val out = ByteArrayOutputStream()
        // The source records every count it returns, which exposes the chunk sizes the copy asks
        // for.
        val source = object : V.b_2 {
            override fun read(buffer: ByteArray, offset: Int, length: Int) = input.read(buffer, offset, length).also { reads.add(it) }
        }
        val sink = object : V.c_2 {
            override fun write(buffer: ByteArray, offset: Int, length: Int) = out.write(buffer, offset, length)
        }
        copyNBytes(source, sink, 20000)
        // 20000 bytes arrive as two full 8192-byte reads and a final read of 3616 (20000 − 2 ×
        // 8192).
        assertEquals(listOf(8192, 8192, 3616), reads)
        assertArrayEquals(data, out.toByteArray())
        // reset goes back to the start, and skip leaves 1000 bytes, one short of the 1001 asked
        // for, so the copy must throw rather than stop early.
        input.reset()
        input.skip(19000)
        assertThrows(IOException::class.java) { copyNBytes(source, sink, 1001) }

        val copy = ByteArrayOutputStream()
        copyStream(ByteArrayInputStream(data), copy)
        assertArrayEquals(data, copy.toByteArray())
    }

    @Test
    fun smearHashMixesBits() {
        assertEquals(0, smearHash(0))
        assertEquals(-1017931171, smearHash(1))
    }

    @Test
    fun closeQuietlySwallowsOnlyCheckedExceptions() {
        closeQuietly(null)
        // This lambda becomes a Closeable by SAM conversion; its IOException is swallowed, whereas
        // the unchecked IllegalStateException below escapes with its message.
        closeQuietly { throw IOException("ignored") }
        val closeable = Closeable { throw IllegalStateException("passes") }
        assertEquals("passes", assertThrows(IllegalStateException::class.java) { closeQuietly(closeable) }.message)
    }

    @Test
    fun deepEqualityAndHashes() {
        // The maps differ only in the sign of their zeros, and their byte-array keys are distinct
        // instances with equal content. Equality must therefore compare arrays by content, treat
        // 0.0 and -0.0 as equal and let NaN equal NaN.
        val first = mapOf(byteArrayOf(1) to listOf(doubleArrayOf(0.0, Double.NaN), -0.0f, longArrayOf(1)))
        val second = mapOf(byteArrayOf(1) to listOf(doubleArrayOf(-0.0, Double.NaN), 0.0f, longArrayOf(1)))
        assertTrue(deepEquals(first, second))
        // Hashes must agree wherever deepEquals holds, including boxed -0.0 against 0.0 inside an
        // object array.
        assertEquals(deepHashCode(first), deepHashCode(second))
        assertEquals(deepHashCode(arrayOf<Any?>(-0.0, Float.NaN)), deepHashCode(arrayOf<Any?>(0.0, Float.NaN)))
        assertTrue(deepEquals(Double.NaN, Double.NaN))
        assertFalse(deepEquals(mapOf(1 to intArrayOf(1)), mapOf(1 to intArrayOf(2))))
        assertFalse(deepEquals(mapOf(1 to 2), mapOf(3 to 2)))
        assertFalse(deepEquals(listOf(1.0), listOf(1.0, 2.0)))
        assertFalse(deepEquals(1.0f, Float.NaN))
        assertFalse(deepEquals(null, 1))
        // Unlike Double.equals, which tells 0.0 from -0.0, doublesEqual treats them as equal, but
        // NaN never equals a number.
        assertTrue(doublesEqual(0.0, -0.0))
        assertFalse(doublesEqual(1.0, Double.NaN))
    }

    @Test
    fun setOfElements() {
        // An empty call returns the shared emptySet instance, and duplicates collapse into one
        // element.
        assertSame(emptySet<Int>(), setOf<Int>())
        assertEquals(kotlin.collections.setOf(1, 2), setOf(1, 2, 1))
    }

    @Test
    fun elementsNotNullUpToSize() {
        // Only the first size elements are checked, so the null at index 1 passes with size 1; a
        // size past the array's end throws IndexOutOfBoundsException.
        checkElementsNotNull(1, arrayOf("a", null))
        assertEquals("at index 1", assertThrows(NullPointerException::class.java) { checkElementsNotNull(2, arrayOf("a", null)) }.message)
        assertThrows(IndexOutOfBoundsException::class.java) { checkElementsNotNull(3, arrayOf("a", "b")) }
    }

    @Test
    fun interceptedBlockResumesTheCaller() {
        var result: Any? = null
        var intercepted = 0
        // Each resume through a wrapper that this interceptor made bumps intercepted before
        // passing the result on unchanged.
        val interceptor = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
            override fun <T> interceptContinuation(continuation: Continuation<T>) =
                Continuation<T>(continuation.context) {
                    intercepted++
                    continuation.resumeWith(it)
                }
        }
        val caller = Continuation<Any?>(interceptor) { result = it.getOrNull() }
        // The coroutine is created without interception, so the count of exactly 1 together with
        // "done" shows that invokeIntercepted sent the block's resume through the caller's
        // interceptor.
        val coroutine = suspend { "done" as Any? }.createCoroutineUnintercepted(caller) as Continuation<Any?>
        invokeIntercepted({ (it as Continuation<Any?>).resume(Unit) }, coroutine)
        assertEquals(listOf("done", 1), listOf(result, intercepted))
        invokeIntercepted({ (it as Continuation<Any?>).resume("plain") }, Continuation(EmptyCoroutineContext) { result = it.getOrNull() })
        assertEquals("plain", result)
    }

    @Test
    fun longArrays() {
        // Ints are widened into a new LongArray, an existing LongArray comes back as the same
        // instance, and any other value gives null.
        assertArrayEquals(longArrayOf(1, -2), toLongArray(intArrayOf(1, -2)))
        val longs = longArrayOf(3)
        assertSame(longs, toLongArray(longs))
        assertNull(toLongArray("text"))
    }

    @Test
    fun escapedBytes() {
        // Quote, apostrophe, backslash and the bytes 7 to 13 get C-style escapes, and 0, -1 and
        // 127 get three-digit octal, with -1 read as unsigned 377.
        val bytes = ByteString.copyFrom(byteArrayOf(34, 39, 92, 7, 8, 9, 10, 11, 12, 13, 65, 0, -1, 127))
        assertEquals("\\\"\\'\\\\\\a\\b\\t\\n\\v\\f\\rA\\000\\377\\177", escapeBytes(bytes))
    }

    @Test
    fun hardAssertions() {
        hardAssert("never", true)
        hardAssertNonNull("value", "never")
        // The message is a printf-style format, so %d and %% are substituted before the INTERNAL
        // ASSERTION FAILED prefix is added.
        val failed = assertThrows(AssertionError::class.java) { hardAssert("%d%% of %s", false, 50, "it") }
        assertEquals("INTERNAL ASSERTION FAILED: 50% of it", failed.message)
        assertThrows(AssertionError::class.java) { hardAssertNonNull(null, "missing") }
    }
}
