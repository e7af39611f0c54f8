package app.view

import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** Alias of androidx.core.view.ContentInfoCompat.Builder's inner builder (BuilderCompat): link uri, extras, build. */
interface ContentInfoBuilder {
    fun setLinkUri(uri: Uri?)

    fun setExtras(extras: Bundle?)

    fun build(): ContentInfoCompat
}
