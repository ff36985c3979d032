// The web view plugin's api, handlers and codec.
package G4

import o4.m_2
import plugin.util.wrapError

/** Hands the web view plugin its codec. */
interface Registrar {
    fun c(): m_2<Any?>
}

/** The WebView api that the plugin hands in: one method a channel of setUpWebViewApi. */
abstract class r_2(@JvmField val a: Registrar?) {
    /**
     * This method and setWebContentsDebuggingEnabled are the only ones whose first argument is not
     * a web view.
     */
    abstract fun pigeonDefaultConstructor(identifier: Long)
    abstract fun setDownloadListener(webView: Any?, listener: Any?)
    abstract fun settings(webView: Any?): Any?
    abstract fun setWebChromeClient(webView: Any?, client: Any?)
    abstract fun setBackgroundColor(webView: Any?, color: Long)
    abstract fun destroy(webView: Any?)
    abstract fun loadData(webView: Any?, data: String, mimeType: String?, encoding: String?)
    abstract fun loadDataWithBaseUrl(
        webView: Any?, baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?
    )
    abstract fun loadUrl(webView: Any?, url: String, headers: Map<String, String>)
    abstract fun postUrl(webView: Any?, url: String, data: ByteArray)
    abstract fun getUrl(webView: Any?): String?
    abstract fun goForward(webView: Any?)
    abstract fun canGoBack(webView: Any?): Boolean
    abstract fun canGoForward(webView: Any?): Boolean
    abstract fun goBack(webView: Any?)
    abstract fun reload(webView: Any?)
    abstract fun clearCache(webView: Any?, includeDiskFiles: Boolean)
    abstract fun evaluateJavascript(webView: Any?, javascriptString: String): String?
    abstract fun getTitle(webView: Any?): String?
    abstract fun setWebContentsDebuggingEnabled(enabled: Boolean)
    abstract fun setWebViewClient(webView: Any?, client: Any?)
    abstract fun addJavaScriptChannel(webView: Any?, channel: Any?)
    abstract fun removeJavaScriptChannel(webView: Any?, name: String)
}

/** The instance manager api that the plugin hands in. */
interface d_2 {
    fun removeStrongReference(identifier: Long)
    fun clear()
}

/** Calls the WebView api method numbered id with a message's arguments. */
class K_2(@JvmField val api: r_2, @JvmField val id: Int) : o1.MessageHandler {
    /**
     * Casts from the decoded message cannot check generic element types.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onMessage(message: Any?, reply: (Any?) -> Unit) {
        // This cast sits outside handle, so a message that is not a list throws from onMessage and
        // no reply is sent.
        val args = message as List<Any?>
        // getOrNull keeps an empty argument list from throwing here; ids 0 and 19 read args[0] as
        // a different type.
        val webView = args.getOrNull(0)
        reply(handle {
            // The id fixed at construction picks the method; any id outside 0 to 21 falls through
            // to removeJavaScriptChannel.
            when (id) {
                0 -> api.pigeonDefaultConstructor(args[0] as Long)
                1 -> api.setDownloadListener(webView, args[1])
                2 -> api.settings(webView)
                3 -> api.setWebChromeClient(webView, args[1])
                4 -> api.setBackgroundColor(webView, args[1] as Long)
                5 -> api.destroy(webView)
                6 -> api.loadData(webView, args[1] as String, args[2] as String?, args[3] as String?)
                7 -> api.loadDataWithBaseUrl(
                    webView, args[1] as String?, args[2] as String, args[3] as String?, args[4] as String?,
                    args[5] as String?
                )
                // The header map cast is unchecked, so wrong entry types fail only when the api
                // reads them.
                8 -> api.loadUrl(webView, args[1] as String, args[2] as Map<String, String>)
                9 -> api.postUrl(webView, args[1] as String, args[2] as ByteArray)
                10 -> api.getUrl(webView)
                11 -> api.goForward(webView)
                // Boolean results go back boxed inside the reply list.
                12 -> api.canGoBack(webView)
                13 -> api.canGoForward(webView)
                14 -> api.goBack(webView)
                15 -> api.reload(webView)
                16 -> api.clearCache(webView, args[1] as Boolean)
                17 -> api.evaluateJavascript(webView, args[1] as String)
                18 -> api.getTitle(webView)
                19 -> api.setWebContentsDebuggingEnabled(args[0] as Boolean)
                20 -> api.setWebViewClient(webView, args[1])
                21 -> api.addJavaScriptChannel(webView, args[1])
                else -> api.removeJavaScriptChannel(webView, args[1] as String)
            }
        })
    }
}

/** Calls the instance manager api method numbered id: 0 removeStrongReference, 1 clear. */
class e(@JvmField val api: d_2, @JvmField val id: Int) : o1.MessageHandler {
    override fun onMessage(message: Any?, reply: (Any?) -> Unit) {
        reply(handle {
            // Only id 0 reads the message; every other id calls clear and ignores the message.
            if (id == 0) api.removeStrongReference((message as List<*>)[0] as Long) else api.clear()
        })
    }
}

/** Replies [result], null for a method with none, or wrapError's list when the call throws. */
private fun handle(call: () -> Any?): List<Any?> =
    try {
        // Unit results become null, so goBack replies [null] and getUrl replies [url]; a method
        // that returns null also replies [null].
        listOf(call().takeUnless { it == Unit })
    } catch (exception: Throwable) {
        // Because Throwable is caught, even Errors become an error reply instead of escaping the
        // handler.
        wrapError(exception)
    }

/** The web view plugin's codec, handed out by b.a(). */
class f_2 : o4.ObjectCodec() {
    /**
     * Naming the companion b lets Java callers write f_2.b.a().
     */
    companion object b {
        /**
         * One codec is created when the companion initializes, and every a() call returns it.
         */
        private val codec = f_2()

        @JvmStatic
        fun a(): f_2 = codec
    }
}
