// Stand-in for the Flutter engine's basic message channel.
package o1

import o4.f_2
import o4.m_2

/** Handles a channel's decoded message and replies once. */
fun interface MessageHandler {
    fun onMessage(message: Any?, reply: (Any?) -> Unit)
}

/** The channel a on messenger b, coding its messages with c. */
class d_2(
    @JvmField val b: f_2,
    @JvmField val a: String,
    @JvmField val c: m_2<Any?>,
    taskQueue: Any?,
    kind: Int
) {
    /** Registers handler on the messenger, or clears the channel when it is null. */
    fun e(handler: MessageHandler?) {
        if (handler == null) {
            b.setMessageHandler(a, null)
        } else {
            b.setMessageHandler(a) { message, reply -> handler.onMessage(c.b(message)) { reply(c.a(it)) } }
        }
    }
}
