package app.page

/** One entry of an img srcset attribute: the image url and its width or density descriptor ("2x", "320w", or blank). */
data class SrcsetCandidate(val url: String, val descriptor: String)
