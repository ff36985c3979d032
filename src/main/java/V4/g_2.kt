/*
 * Forwards one continuation to another unchanged: the context comes from delegate and every resume
 * result goes straight to it.
 */
package V4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Resumes the continuation delegate. */
class g_2(@JvmField val delegate: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)
}
