/*
 * Gives JavaScript in the WebView read and write access to the system clipboard, using the
 * WebView's context to reach ClipboardManager.
 */
package app.page2

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.webkit.JavascriptInterface

@Suppress("unused")
class ClipboardBridge(val webHost: WebViewState) {
    /** @return clipboard string or empty string */
    @JavascriptInterface
    fun readText(): String {
        return try {
            val context = webHost.webView.context
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = clipboard.primaryClip
            if (clip != null && clip.itemCount > 0) {
                // Only the first clip item is read. An item with no text gives an empty string.
                val text = clip.getItemAt(0).text?.toString().orEmpty()
                Log.d("WebViewConsole-CLIPBOARD", "Successfully read text via Android bridge")
                text
            } else {
                Log.d("WebViewConsole-CLIPBOARD", "No text available in clipboard")
                ""
            }
        } catch (e: Exception) {
            Log.e("WebViewConsole-CLIPBOARD", "Failed to read text via Android bridge: ${e.message}")
            ""
        }
    }

    @JavascriptInterface
    fun writeText(text: String): Boolean {
        return try {
            val context = webHost.webView.context
            val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("OSRS Wiki", text)
            // Replaces the whole primary clip with one labelled plain-text item. The result is
            // false only if an exception was caught.
            clipboard.setPrimaryClip(clip)
            Log.d("WebViewConsole-CLIPBOARD", "Successfully copied text via Android bridge: $text")
            true
        } catch (e: Exception) {
            Log.e("WebViewConsole-CLIPBOARD", "Failed to copy text via Android bridge: ${e.message}")
            false
        }
    }
}
