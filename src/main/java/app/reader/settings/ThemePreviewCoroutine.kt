/*
 * Returns a preview bitmap for a theme, doing all work on the IO dispatcher. It looks first in the
 * in-memory `previewCache`, then in a versioned WebP file under the app cache directory, and only
 * then renders a new bitmap. A freshly rendered bitmap goes into the memory cache before it is
 * written to disk. If disk writing fails, the bitmap is still returned. Any other exception, or a
 * recycled result, yields `createFallbackPreview` instead, and that fallback is never cached.
 */
package app.reader.settings

import android.util.Log

suspend fun getPreview(context: android.content.Context, themeName: String, themeIndex: Int): android.graphics.Bitmap {
    return kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.IO) {
        val configKey = DispatcherHolder.getConfigId(context)
        // The key ties the preview to both the theme and the current config id. For example, theme
        // "sepia" with config "c1" gives "sepia-c1", and its disk file is "v72-sepia-c1.webp".
        val cacheKey = "$themeName-$configKey"

        // Diagnostic logging for foldable devices
        Log.d("ThemePreviewRenderer", "🔧 FOLDABLE: getPreview called for themeKey='$themeName', configId='$configKey', theme=$themeIndex")

        // The outer catch covers the cache lookups and the rendering, so a failure at any of these
        // steps still returns a fallback bitmap rather than throwing to the caller.
        try {
            // 1. Check memory cache first (fastest)
            DispatcherHolder.previewCache.get(cacheKey)?.let {
                Log.d("ThemePreviewRenderer", "🔧 FOLDABLE: Found cached bitmap for '$cacheKey' - ${it.width}×${it.height}")
                return@withContext it
            }

        // 2. Check disk cache
        val cacheDir = java.io.File(context.cacheDir, "theme_previews")
        // The directory must exist before `FileOutputStream` opens the file below. An open failure
        // there is caught by the inner try, so the method still returns.
        cacheDir.mkdirs()
        // Version prefix on cached files; increment it to force regeneration of cached previews
        val PREVIEW_CACHE_VERSION = "v72"
        // Files written under any other prefix never match this name, so they are simply
        // regenerated.
        val cacheFile = java.io.File(cacheDir, "$PREVIEW_CACHE_VERSION-$cacheKey.webp")
        if (cacheFile.exists()) {
            Log.d("ThemePreviewRenderer", "🔧 FOLDABLE: Found disk cached file for '$cacheKey'")
            val diskBitmap = android.graphics.BitmapFactory.decodeFile(cacheFile.absolutePath)
            // `decodeFile` returns null for an unreadable file. Deleting it lets the generation
            // step below write a fresh copy under the same name.
            if (diskBitmap != null && !diskBitmap.isRecycled) {
                Log.d("ThemePreviewRenderer", "🔧 FOLDABLE: Loaded disk cached bitmap - ${diskBitmap.width}×${diskBitmap.height}")
                DispatcherHolder.previewCache.put(cacheKey, diskBitmap)
                return@withContext diskBitmap
            } else {
                Log.w("ThemePreviewRenderer", "🔧 FOLDABLE: Disk cached bitmap was null or recycled, deleting cache file")
                cacheFile.delete() // Invalid file, regenerate
            }
        }

        // 3. Generate new bitmap
        Log.d("ThemePreviewRenderer", "🔧 FOLDABLE: Generating new bitmap for '$themeName' with config '$configKey'")

        val newBitmap = if (themeName == "auto") {
            Log.d("ThemePreviewRenderer", "🔧 FOLDABLE: Calling generateSplitPreview for auto theme")
            // Only the "auto" preview is rendered on the Main dispatcher. The result then comes
            // back to the IO context for caching.
            kotlinx.coroutines.withContext(kotlinx.coroutines.Dispatchers.Main) {
                generateSplitPreview(context)
            }
        } else {
            Log.d("ThemePreviewRenderer", "🔧 FOLDABLE: Calling generateSinglePreview for theme $themeIndex")
            DispatcherHolder.generateSinglePreview(context, themeIndex)
        }

        // Validate generated bitmap before caching
        if (!newBitmap.isRecycled) {
            // Put the bitmap in cache first
            DispatcherHolder.previewCache.put(cacheKey, newBitmap)
            Log.d("ThemePreviewRenderer", "🔧 FOLDABLE: Cached new bitmap in memory for '$cacheKey'")

            // Save to disk
            try {
                // `use` closes the stream even if `compress` throws.
                java.io.FileOutputStream(cacheFile).use { out ->
                    // WEBP_LOSSLESS is API 30+, use WEBP for older versions
                    val success = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
                        @Suppress("DEPRECATION")
                        newBitmap.compress(android.graphics.Bitmap.CompressFormat.WEBP_LOSSLESS, 100, out)
                    } else {
                        @Suppress("DEPRECATION")
                        newBitmap.compress(android.graphics.Bitmap.CompressFormat.WEBP, 100, out)
                    }
                    // The memory cache already holds the bitmap, so a failed compress only affects
                    // later cold starts.
                    if (success) {
                        Log.d("ThemePreviewRenderer", "🔧 FOLDABLE: Saved bitmap to disk cache for '$cacheKey'")
                    } else {
                        Log.w("ThemePreviewRenderer", "🔧 FOLDABLE: Failed to compress bitmap for disk cache")
                    }
                }
            } catch (e: Exception) {
                // If disk caching fails, just continue
                Log.w("ThemePreviewRenderer", "🔧 FOLDABLE: Disk caching failed for '$cacheKey': ${e.message}")
            }

            Log.d("ThemePreviewRenderer", "🔧 FOLDABLE: Successfully generated ${newBitmap.width}×${newBitmap.height} bitmap for '$cacheKey'")
            return@withContext newBitmap
        } else {
            Log.e("ThemePreviewRenderer", "🔧 FOLDABLE: Generated bitmap is recycled! This is a bug.")
            // Return fallback instead of caching bad bitmap
            return@withContext DispatcherHolder.createFallbackPreview(context)
        }
        } catch (e: Exception) {
            // Fall back to a placeholder preview on any failure
            Log.e("ThemePreviewRenderer", "🔧 FOLDABLE: getPreview FAILED for '$themeName' with config '$configKey'", e)
            Log.e("ThemePreviewRenderer", "Exception details: ${e::class.java.simpleName}: ${e.message}")
            e.printStackTrace()
            return@withContext DispatcherHolder.createFallbackPreview(context)
        }
    }
}
