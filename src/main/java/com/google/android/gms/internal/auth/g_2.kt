package com.google.android.gms.internal.auth

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor

object g_2 {
    /** The continuation as its context's interceptor wraps it, or itself without one. */
    @JvmStatic
    fun s(continuation: Continuation<Any?>): Continuation<Any?> =
        continuation.context[ContinuationInterceptor]?.interceptContinuation(continuation) ?: continuation
}
