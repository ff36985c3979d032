/*
 * Tests the web view and instance manager channel setup helpers, wrapError and parseAudioContext
 * by sending encoded argument lists through the messenger field and checking the decoded replies.
 * A fake r_2 routes every api method through record, which logs the name and arguments in calls
 * and throws a t4.t_2 when the first argument is "fail". That lets each test check both the
 * recorded call and the reply. Calls accumulate across sends within a test, so the assertions read
 * calls.last() or the total size.
 */
package plugin.util

import o4.ObjectCodec
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChannelsTest {
    private val messenger = o4.f_2()
    private val codec = ObjectCodec()
    private val calls = ArrayList<List<Any?>>()

    /** Sends args on the channel and returns the decoded reply. */
    private fun send(channel: String, args: List<Any?>): Any? {
        // Starting from a sentinel string lets a reply that never arrives be told apart from a
        // null reply, which the final asserts rely on.
        var reply: Any? = "no reply"
        // The method name is appended to the fixed channel prefix, so send("WebView.getUrl", …)
        // reaches that handler.
        messenger.send("dev.flutter.pigeon.webview_flutter_android.$channel", codec.a(args)) { reply = codec.b(it) }
        return reply
    }

    private fun record(name: String, vararg args: Any?): String {
        // name comes first, so each entry matches listOf(name) + args in the assertions.
        calls.add(listOf(name) + args)
        if (args.firstOrNull() == "fail") {
            // The code failed, the message "no <name>" and the details 7 are what the error reply
            // must list.
            throw t4.t_2("failed", "no $name", 7)
        }
        return name
    }

    private val webViewApi = object : G4.r_2(null) {
        override fun pigeonDefaultConstructor(identifier: Long) { record("pigeon_defaultConstructor", identifier) }
        override fun setDownloadListener(webView: Any?, listener: Any?) { record("setDownloadListener", webView, listener) }
        // Methods with results return the recorded name, so the reply shows which method ran.
        override fun settings(webView: Any?) = record("settings", webView)
        override fun setWebChromeClient(webView: Any?, client: Any?) { record("setWebChromeClient", webView, client) }
        override fun setBackgroundColor(webView: Any?, color: Long) { record("setBackgroundColor", webView, color) }
        override fun destroy(webView: Any?) { record("destroy", webView) }
        override fun loadData(webView: Any?, data: String, mimeType: String?, encoding: String?) {
            record("loadData", webView, data, mimeType, encoding)
        }
        override fun loadDataWithBaseUrl(
            webView: Any?, baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?
        ) {
            record("loadDataWithBaseUrl", webView, baseUrl, data, mimeType, encoding, historyUrl)
        }
        override fun loadUrl(webView: Any?, url: String, headers: Map<String, String>) { record("loadUrl", webView, url, headers) }
        // The bytes are stored as a List because ByteArray equality is by identity.
        override fun postUrl(webView: Any?, url: String, data: ByteArray) { record("postUrl", webView, url, data.toList()) }
        override fun getUrl(webView: Any?) = record("getUrl", webView)
        override fun goForward(webView: Any?) { record("goForward", webView) }
        // canGoBack yields true and canGoForward yields false, so the test sees both Boolean
        // values cross the channel.
        override fun canGoBack(webView: Any?) = record("canGoBack", webView) == "canGoBack"
        override fun canGoForward(webView: Any?) = record("canGoForward", webView) != "canGoForward"
        override fun goBack(webView: Any?) { record("goBack", webView) }
        override fun reload(webView: Any?) { record("reload", webView) }
        override fun clearCache(webView: Any?, includeDiskFiles: Boolean) { record("clearCache", webView, includeDiskFiles) }
        override fun evaluateJavascript(webView: Any?, javascriptString: String) = record("evaluateJavascript", webView, javascriptString)
        override fun getTitle(webView: Any?) = record("getTitle", webView)
        override fun setWebContentsDebuggingEnabled(enabled: Boolean) { record("setWebContentsDebuggingEnabled", enabled) }
        override fun setWebViewClient(webView: Any?, client: Any?) { record("setWebViewClient", webView, client) }
        override fun addJavaScriptChannel(webView: Any?, channel: Any?) { record("addJavaScriptChannel", webView, channel) }
        override fun removeJavaScriptChannel(webView: Any?, name: String) { record("removeJavaScriptChannel", webView, name) }
    }

    @Test
    fun webViewChannelsReachTheirApiMethods() {
        setUpWebViewApi(messenger, webViewApi)
        // Every web view argument is the identifier 1L.
        val w = 1L
        val messages = listOf(
            "pigeon_defaultConstructor" to listOf(5L), "settings" to listOf(w), "loadData" to listOf(w, "d", "text/html", null),
            "loadDataWithBaseUrl" to listOf(w, "b", "d", null, "utf8", "h"), "loadUrl" to listOf(w, "u", mapOf("k" to "v")),
            "postUrl" to listOf(w, "u", byteArrayOf(1)), "getUrl" to listOf(w), "canGoBack" to listOf(w),
            "canGoForward" to listOf(w), "goBack" to listOf(w), "goForward" to listOf(w), "reload" to listOf(w),
            "clearCache" to listOf(w, true), "evaluateJavascript" to listOf(w, "1+1"), "getTitle" to listOf(w),
            "setWebContentsDebuggingEnabled" to listOf(true), "setWebViewClient" to listOf(w, 2L),
            "addJavaScriptChannel" to listOf(w, 3L), "removeJavaScriptChannel" to listOf(w, "c"),
            "setDownloadListener" to listOf(w, 4L), "setWebChromeClient" to listOf(w, 5L),
            "setBackgroundColor" to listOf(w, 255L), "destroy" to listOf(w)
        )
        // Methods absent from this map expect [null], since results[name] is null for them.
        val results = mapOf("settings" to "settings", "getUrl" to "getUrl", "canGoBack" to true, "canGoForward" to false,
            "evaluateJavascript" to "evaluateJavascript", "getTitle" to "getTitle")
        for ((name, args) in messages) {
            assertEquals(name, listOf(results[name]), send("WebView.$name", args))
            // ByteArray arguments are compared as lists, matching how postUrl records them.
            assertEquals(listOf(name) + args.map { if (it is ByteArray) it.toList() else it }, calls.last())
        }
        // The 23 messages each produce exactly one recorded call.
        assertEquals(23, calls.size)

        // The getUrl web view argument is "fail", so record throws and the reply is wrapError's
        // list of the t4.t_2 fields.
        assertEquals(listOf("failed", "no getUrl", 7), send("WebView.getUrl", listOf("fail")))
        // Passing null clears the handlers; the send still receives a reply, and it decodes to
        // null rather than staying "no reply".
        setUpWebViewApi(messenger, null)
        assertNull(send("WebView.getUrl", listOf(w)))
    }

    @Test
    fun instanceManagerChannels() {
        val removed = ArrayList<Long>()
        val api = object : G4.d_2 {
            override fun removeStrongReference(identifier: Long) {
                removed.add(identifier)
            }

            // clear always throws, so the test can check the error reply.
            override fun clear() = throw IllegalStateException("busy")
        }
        setUpInstanceManagerApi(messenger, api)
        // removeStrongReference returns Unit, so the reply is [null].
        assertEquals(listOf(null), send("PigeonInternalInstanceManager.removeStrongReference", listOf(9L)))
        assertEquals(listOf(9L), removed)
        val error = send("PigeonInternalInstanceManager.clear", emptyList()) as List<*>
        // Only the first two entries are compared, since the third holds cause and stack trace
        // text.
        assertEquals(listOf("IllegalStateException", "java.lang.IllegalStateException: busy"), error.take(2))
        setUpInstanceManagerApi(messenger, null)
        assertNull(send("PigeonInternalInstanceManager.clear", emptyList()))
    }

    @Test
    fun wrapErrorListsCodeMessageAndDetails() {
        // A t4.t_2 is listed directly as its code, message and details.
        assertEquals(listOf("code", "message", mapOf("k" to 1)), wrapError(t4.t_2("code", "message", mapOf("k" to 1))))
        val cause = IllegalStateException("inner")
        val error = wrapError(IllegalArgumentException("outer", cause))
        assertEquals(listOf("IllegalArgumentException", "java.lang.IllegalArgumentException: outer"), error.take(2))
        // For other throwables, the details start with the cause and then the thrown exception's
        // toString.
        assertEquals(true, (error[2] as String).startsWith("Cause: $cause, Stacktrace: java.lang.IllegalArgumentException: outer"))
    }

    @Test
    fun audioContextFromACallsArguments() {
        val arguments = mapOf(
            "isSpeakerphoneOn" to true, "stayAwake" to false, "contentType" to 2, "usageType" to 1, "audioFocus" to 3,
            "audioMode" to 0
        )
        // The six map entries must land in c6.a_2's fields in constructor order.
        assertEquals(c6.a_2(true, false, 2, 1, 3, 0), parseAudioContext(o4.n_2("setAudioContext", arguments)))
        val missing = assertThrows(IllegalStateException::class.java) {
            // Dropping usageType must fail with a message that names that key.
            parseAudioContext(o4.n_2("setAudioContext", arguments - "usageType"))
        }
        assertEquals("usageType is required", missing.message)
    }
}
