package app.view

import android.content.ClipData
import android.net.Uri
import android.os.Bundle
import androidx.core.view.ContentInfoCompat

/** Alias of ContentInfoCompat.Builder's pre-API-31 builder: clip and source set as fields, built through ContentInfoCompat.Builder. */
class ContentInfoBuilderLegacy : ContentInfoBuilder {
    var clip: ClipData? = null
    var sourceType: Int = 0
    private var linkUri: Uri? = null
    private var extras: Bundle? = null

    override fun setLinkUri(uri: Uri?) {
        linkUri = uri
    }

    override fun setExtras(extras: Bundle?) {
        this.extras = extras
    }

    override fun build(): ContentInfoCompat =
        ContentInfoCompat.Builder(clip!!, sourceType).setLinkUri(linkUri).setExtras(extras).build()
}
