package V4

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Resumes the continuation a. */
class g_2(@JvmField val a: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext
        get() = a.context

    override fun resumeWith(result: Result<Any?>) = a.resumeWith(result)
}
