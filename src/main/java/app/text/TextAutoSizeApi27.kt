package app.text

import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** Alias of androidx.core.widget.TextViewCompat's API 27 auto-size calls. */
object TextAutoSizeApi27 {
    /** Uniform auto-size from 6 sp to [maxSp] sp in steps of 1 sp. */
    @JvmStatic
    fun applyUniform(view: TextView, maxSp: Int) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(view, 6, maxSp, 1, TypedValue.COMPLEX_UNIT_SP)
    }

    /** Auto-size off. */
    @JvmStatic
    fun clear(view: TextView) {
        TextViewCompat.setAutoSizeTextTypeWithDefaults(view, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
    }
}
