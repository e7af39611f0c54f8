package app.view

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat
import app.pages.PageViewModel

/** Alias of androidx.core.view.WindowInsetsControllerCompat (its base Impl): hide and show take WindowInsetsCompat.Type masks. */
open class InsetsControllerBase(window: Window, wrapper: PageViewModel) {
    private val real = WindowInsetsControllerCompat(window, wrapper.view!!)

    fun hide(types: Int) {
        real.hide(types)
    }

    fun show(types: Int) {
        real.show(types)
    }
}

/** Alias of WindowInsetsControllerCompat.Impl26 (the same real controller). */
open class InsetsControllerApi26(window: Window, wrapper: PageViewModel) : InsetsControllerBase(window, wrapper)

/** Alias of WindowInsetsControllerCompat.Impl30 (the same real controller). */
open class InsetsControllerApi30(window: Window, wrapper: PageViewModel) : InsetsControllerBase(window, wrapper)

/** Alias of WindowInsetsControllerCompat.Impl35 (the same real controller). */
class PageContentSource(window: Window, wrapper: PageViewModel) : InsetsControllerApi30(window, wrapper)
