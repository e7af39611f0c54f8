/*
 * Builds the "auto" theme preview bitmap. It renders the same theme twice, from copies of the
 * context's configuration with night mode forced off and then on. It then pastes the left half of
 * the light render and the right half of the dark render onto one new bitmap.
 */
package app.reader.settings

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import com.veltelix.osrswiki.R

/** The "auto" theme preview: the light rendering on the left half, the dark one on the right. */
fun generateSplitPreview(context: Context): Bitmap {
    val light = DispatcherHolder.generateSinglePreview(nightContext(context, Configuration.UI_MODE_NIGHT_NO), R.style.Theme_OSRSWiki)
    val dark = DispatcherHolder.generateSinglePreview(nightContext(context, Configuration.UI_MODE_NIGHT_YES), R.style.Theme_OSRSWiki)
    val result = Bitmap.createBitmap(light.width, light.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    // Integer division gives the extra column to the dark side: a width of 301 makes half 150, so
    // light fills columns 0–149 and dark fills 150–300.
    val half = light.width / 2
    canvas.drawBitmap(light, Rect(0, 0, half, light.height), Rect(0, 0, half, light.height), null)
    canvas.drawBitmap(dark, Rect(half, 0, dark.width, dark.height), Rect(half, 0, dark.width, dark.height), null)
    // The result keeps the source density so that it scales like the previews.
    result.density = light.density
    // The sources are recycled once drawn, so they must not be used afterwards.
    light.recycle()
    dark.recycle()
    return result
}

private fun nightContext(context: Context, nightMode: Int): Context {
    val config = Configuration(context.resources.configuration)
    // Only the night bits change; the other uiMode bits stay as they were.
    config.uiMode = (config.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or nightMode
    return context.createConfigurationContext(config)
}
