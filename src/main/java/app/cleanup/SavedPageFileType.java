/*
 * Kinds of saved-page files: several image, stylesheet and audio formats, plus the OTHER_IMAGE and
 * UNKNOWN fallbacks.
 */
package app.cleanup;

import D3.a_2;
import D3.b_2;

public enum SavedPageFileType {

    GIF,
    PNG,
    JPEG,
    WEBP,
    SVG,
    CSS,
    MP3,
    OGG,
    M4A,
    OTHER_IMAGE,
    UNKNOWN;

    private static final a_2 $ENTRIES = new b_2(values());
}
