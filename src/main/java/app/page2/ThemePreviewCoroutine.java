/*
 * Suspend lambda with two bodies, picked by constructor. The String and PageFragment constructor
 * (variant 0) turns table-of-contents text into a list of Section entries headed by a top-of-page
 * entry. The OSRSWikiApp, Theme and Bitmap constructor (variant 1) writes the bitmap to the app
 * cache as a WebP preview, named from the theme key, screen size, density and orientation. invoke
 * makes a fresh copy through m and runs invokeSuspend on it.
 */
package app.page2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;

import com.veltelix.osrswiki.OSRSWikiApp;
import com.veltelix.osrswiki.page.PageFragment;
import com.veltelix.osrswiki.page.model.LeadSectionDetails;
import com.veltelix.osrswiki.page.model.Section;
import com.veltelix.osrswiki.page.model.TocData;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import kotlinx.serialization.KSerializer;

import kotlin.coroutines.Continuation;
import C3.SuspendLambda;
import K3.Function2;
import kotlinx.coroutines.CoroutineScope;
import display.DisplayUtils;
import kotlinx.serialization.internal.StringSerializer;
import theme.Theme;
import w3.Pair;
import w3.Unit;

public final class ThemePreviewCoroutine extends SuspendLambda implements Function2 {
    /**
     * 0 selects the table-of-contents body and 1 the preview body; the constructors set only these
     * values.
     */
    public final int variant;
    /**
     * Not final: for variant 0, m fills it with the scope argument after construction, while
     * variant 1 holds the app here from its constructor.
     */
    public Object receiver;
    public final Object input;
    public final Object target;

    public ThemePreviewCoroutine(OSRSWikiApp oSRSWikiApp, Theme theme, Bitmap bitmap, Continuation continuation) {
        super(2, continuation);
        this.variant = 1;
        this.receiver = oSRSWikiApp;
        this.input = theme;
        this.target = bitmap;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Both branches do the same thing: copy through m, then run the body with Unit as the
        // value passed in.
        switch (variant) {
            case 0:
                return ((ThemePreviewCoroutine) m(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((ThemePreviewCoroutine) m(continuation, coroutineScope)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        // Variant 0 copies carry over input and target and take the argument as receiver; variant
        // 1 copies ignore the argument and keep the app, theme and bitmap.
        switch (this.variant) {
            case 0:
                ThemePreviewCoroutine themePreviewCoroutine = new ThemePreviewCoroutine((String) this.input, (PageFragment) this.target, continuation);
                themePreviewCoroutine.receiver = obj;
                return themePreviewCoroutine;
            default:
                return new ThemePreviewCoroutine((OSRSWikiApp) this.receiver, (Theme) this.input, (Bitmap) this.target, continuation);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.variant) {
            case 0:
                CoroutineScope coroutineScope = (CoroutineScope) this.receiver;
                com.bumptech.glide.c_2.M(obj);
                l4.c_2 json = l4.c_2.d;
                String str = (String) this.input;
                json.getClass();
                TocData data = (TocData) json.a((String) json.a(str, StringSerializer.INSTANCE), (KSerializer) TocData.Companion.serializer());
                LeadSectionDetails lead = data.leadSectionDetails;
                Section section;
                if (lead != null) {
                    // The first entry takes its title and its italic and bold flags from the lead
                    // details.
                    section = new Section(0, 1, "", lead.title, lead.isItalic, lead.isBold);
                } else {
                    // Without lead details, the first entry is titled from the action bar.
                    h.j activity = ((PageFragment) this.target).s();
                    if (activity == null) {
                        activity = null;
                    }
                    x4.d_2 actionBar;
                    CharSequence title;
                    String titleText;
                    // If the activity or any value along this call chain is null, the title falls
                    // back to Top of page; either way this entry is bold and not italic.
                    if (activity == null || (actionBar = activity.w()) == null || (title = actionBar.x()) == null
                            || (titleText = title.toString()) == null) {
                        titleText = "Top of page";
                    }
                    section = new Section(0, 1, "", titleText, false, true);
                }
                ArrayList list = x3.j.c0(new Section[]{section});
                // The returned list holds every parsed section after the entry built above.
                list.addAll(data.sections);
                return list;
            default:
                Context app = (OSRSWikiApp) this.receiver;
                com.bumptech.glide.c_2.M(obj);
                try {
                    DisplayMetrics displayMetrics = app.getResources().getDisplayMetrics();
                    Pair screenSize = DisplayUtils.getScreenSize(app);
                    int width = ((Number) screenSize.first).intValue();
                    int height = ((Number) screenSize.second).intValue();
                    // A 1080 by 2400 screen at 420 dpi gives 1080x2400-420dpi-portrait; a square
                    // screen counts as portrait, because only a width greater than the height is
                    // landscape.
                    String dimensions = "" + width + "x" + height + "-" + displayMetrics.densityDpi + "dpi-" + (width > height ? "landscape" : "portrait");
                    // Every occurrence of osrs_ is removed from the theme key, so a key such as
                    // osrs_dark gives dark-1080x2400-420dpi-portrait.
                    String previewName = ((Theme) this.input).getKey().replace("osrs_", "") + "-" + dimensions;
                    File file = new File(app.getCacheDir(), "theme_previews");
                    // The result of mkdirs is ignored; if the directory cannot be made, opening
                    // the stream throws and the outer catch logs a warning.
                    file.mkdirs();
                    File previewFile = new File(file, "v72-" + previewName + ".webp");
                    Bitmap bitmap = (Bitmap) this.target;
                    // FileOutputStream replaces any existing file of the same name.
                    FileOutputStream fileOutputStream = new FileOutputStream(previewFile);
                    try {
                        // API 30 and later use lossless WebP; older versions use the plain WEBP
                        // format at quality 100.
                        if (Build.VERSION.SDK_INT >= 30) {
                            bitmap.compress(Bitmap.CompressFormat.WEBP_LOSSLESS, 100, fileOutputStream);
                        } else {
                            //noinspection deprecation
                            bitmap.compress(Bitmap.CompressFormat.WEBP, 100, fileOutputStream);
                        }
                    } catch (Throwable th) {
                        // The stream and the error go to F4.i.l before the error is rethrown;
                        // Exceptions then reach the outer catch and become a warning, while Errors
                        // propagate out of invokeSuspend.
                        F4.i.l(fileOutputStream, th);
                        throw th;
                    }
                    // The boolean result of compress is not examined, so the success message is
                    // logged whenever no exception occurs.
                    fileOutputStream.close();
                    // Both outcomes return the int result of the Log call as the coroutine's
                    // value.
                    return Log.d("PreviewGenerationMgr", "Stored theme preview in cache: " + previewName);
                } catch (Exception e) {
                    return Log.w("PreviewGenerationMgr", "Failed to store theme preview in cache: " + e.getMessage());
                }
        }
    }

    /**
     * receiver stays null here; m fills it with the scope when it makes the running copy.
     */
    public ThemePreviewCoroutine(String json, PageFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.variant = 0;
        this.input = json;
        this.target = fragment;
    }
}
