// Stand-in for the Flutter engine's messaging: codec, binary messenger and method call.
package o4

import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.nio.ByteBuffer

/** A message codec: a encodes, b decodes. */
interface m_2<T> {
    fun a(message: T?): ByteBuffer?

    fun b(message: ByteBuffer?): T?
}

/** A codec of serializable values, with Java serialization on the wire. */
open class ObjectCodec : m_2<Any?> {
    /**
     * A null message still becomes serialized bytes here, while Flutter's StandardMessageCodec
     * encodes null as a null buffer.
     */
    override fun a(message: Any?): ByteBuffer? {
        val bytes = ByteArrayOutputStream()
        ObjectOutputStream(bytes).use { it.writeObject(message) }
        return ByteBuffer.wrap(bytes.toByteArray())
    }

    override fun b(message: ByteBuffer?): Any? {
        if (message == null) {
            return null
        }
        val bytes = ByteArray(message.remaining())
        message.get(bytes)
        return ObjectInputStream(bytes.inputStream()).use { it.readObject() }
    }
}

/** A binary message handler: gets a message and replies once. */
typealias BinaryMessageHandler = (message: ByteBuffer?, reply: (ByteBuffer?) -> Unit) -> Unit

/** The binary messenger: one handler per channel. */
class f_2 {
    private val handlers = HashMap<String, BinaryMessageHandler>()

    fun setMessageHandler(channel: String, handler: BinaryMessageHandler?) {
        if (handler == null) handlers.remove(channel) else handlers[channel] = handler
    }

    /** Delivers message to the channel's handler; with none, the reply is null. */
    fun send(channel: String, message: ByteBuffer?, reply: (ByteBuffer?) -> Unit) {
        val handler = handlers[channel] ?: return reply(null)
        handler(message, reply)
    }
}

/** A method call with its arguments. */
class n_2(@JvmField val method: String, @JvmField val arguments: Any?) {
    /** The argument under key, when the arguments are a map. */
    @Suppress("UNCHECKED_CAST")
    fun <T> a(key: String): T? = (arguments as? Map<*, *>)?.get(key) as T?
}
