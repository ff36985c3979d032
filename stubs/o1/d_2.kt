// Stand-in for the Flutter engine's basic message channel.
package o1

import o4.f_2
import o4.m_2

/** Handles a channel's decoded message and replies once. */
fun interface MessageHandler {
    fun onMessage(message: Any?, reply: (Any?) -> Unit)
}

/** The channel name on messenger, coding its messages with codec. */
class d_2(
    @JvmField val messenger: f_2,
    @JvmField val name: String,
    @JvmField val codec: m_2<Any?>,
    taskQueue: Any?,
    kind: Int
) {
    /** Registers handler on the messenger, or clears the channel when it is null. */
    fun e(handler: MessageHandler?) {
        // taskQueue is ignored, whereas Flutter's channel passes it to the messenger along with
        // the handler.
        if (handler == null) {
            messenger.setMessageHandler(name, null)
        } else {
            messenger.setMessageHandler(name) { message, reply ->
                handler.onMessage(codec.b(message)) { reply(codec.a(it)) }
            }
        }
    }
}
