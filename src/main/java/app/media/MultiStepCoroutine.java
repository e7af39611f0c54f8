/*
 * Runs one of several coroutine task bodies in a single class, chosen by the kind number: image
 * loading, module cache warming, page save state updates, launching worker coroutines, building
 * search result items, index mapping, realm asset installation, and a default branch that waits on
 * a deferred result. i asks m for a fresh instance bound to the given continuation and then runs
 * that instance's q with Unit.a, so q always works on the copy, never on the receiver. State
 * passes from the receiver to the copy only through the target and captured fields, which m copies
 * or fills in per kind before q reads them.
 */
package app.media;

import A.AccessibilityText;

import kotlin.coroutines.Continuation;
import A3.e_2;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

import C3.j;

import app.runnables.SubscriberRegistry;

import G2.DeferredCompletionTask;

import app.history.WikiTaskCoroutine;

import K3.Function2;

import app.offline.loader.ResourceLoader;
import app.offline.loader.ResourceLoader2;
import app.offline.loader.HistoryFragment;

import L3.Intrinsics;

import app.page2.AssetWarmer;
import app.page2.PageStateHolder;
import app.page2.SaveState;
import app.page2.ToggleSuspendLambda;

import T3.l_2;
import T3.t_2;

import kotlinx.coroutines.CoroutineStart;
import W3.C_2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import W3.a0_2;
import kotlinx.coroutines.CompletableDeferred;

import app.readinglist.ReadingListPage;

import app.header.ItemHeaderBinding;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.util.Log;

import androidx.lifecycle.s_2;

import com.bumptech.glide.m_2;
import com.veltelix.osrswiki.network.SearchResult;
import com.veltelix.osrswiki.network.Thumbnail;
import com.veltelix.osrswiki.readinglist.ui.SavedPagesSearchActivity;
import com.veltelix.osrswiki.ixlatro.model.osrsRealmAsset;

import app.search.SearchResultItem;
import app.search.SearchViewModel;

import app.readinglist.search.SavedPagesSearchCollector;

import app.cleanup.ZoomCalculator;

import o0.M0_2;
import o0.N0;
import o0.O0_2;
import o0.q0_2;
import o0.y0_2;

import o3.InstalledRealmAsset;
import o3.RealmAssetInstaller;

import o4.Response;
import o4.ResponseBody;
import o4.z_2;

import map.underground.MbtilesPathValidator;

import s0.o_2;

import s4.i;

import w3.Unit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Kinds 0 to 10 each have their own branch in i, m and q; any other kind, including the 11 set by
 * the Function2 constructor, takes the default branches, so a new kind needs a matching case in
 * all three switches.
 */
public final class MultiStepCoroutine extends j implements Function2 {

    /**
     * Fixed at construction and copied by m into every new instance, so a task keeps its branch
     * across the i, m and q hand-off.
     */
    public final int kind;

    /**
     * Per-kind input: for kinds 2, 4 to 8 and the default, m stores the first argument given to i
     * here; for the others it is set by the four-argument constructor and passed along unchanged.
     */
    public Object target;

    /**
     * The object a kind works against, such as a PageStateHolder, SubscriberRegistry or
     * RealmAssetInstaller; the cast in m and q must match the kind or a ClassCastException is
     * raised.
     */
    public final Object captured;

    /**
     * Used by m for kinds whose target is assigned afterwards from the argument passed to i.
     */
    public MultiStepCoroutine(int kind, Continuation continuation, Object captured) {
        super(2, continuation);
        this.kind = kind;
        this.captured = captured;
    }

    /**
     * Wraps a Function2 for the default branch; kind 11 has no case of its own, so every switch
     * falls to default.
     */
    public MultiStepCoroutine(Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.kind = 11;
        this.captured = (j) function2;
    }

    /**
     * Used when both target and captured are known up front, as for kinds 0, 1, 3, 9 and 10.
     */
    public MultiStepCoroutine(Object target, Object captured, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.captured = captured;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((MultiStepCoroutine) m((Continuation) obj2, (CoroutineScope) obj)).q(Unit.a);
            case 1:
                return ((MultiStepCoroutine) m((Continuation) obj2, (CoroutineScope) obj)).q(Unit.a);
            case 2: {
                // Kind 2 is the only branch whose first argument is a ReadingListPage instead of a
                // CoroutineScope; kind 8 takes a SearchResult.
                MultiStepCoroutine coroutine = (MultiStepCoroutine) m((Continuation) obj2, (ReadingListPage) obj);
                coroutine.q(Unit.a);
                return Unit.a;
            }
            case 3:
                return ((MultiStepCoroutine) m((Continuation) obj2, (CoroutineScope) obj)).q(Unit.a);
            case 4: {
                MultiStepCoroutine coroutine = (MultiStepCoroutine) m((Continuation) obj2, (CoroutineScope) obj);
                coroutine.q(Unit.a);
                return Unit.a;
            }
            case 5: {
                MultiStepCoroutine coroutine = (MultiStepCoroutine) m((Continuation) obj2, (CoroutineScope) obj);
                coroutine.q(Unit.a);
                return Unit.a;
            }
            case 6: {
                MultiStepCoroutine coroutine = (MultiStepCoroutine) m((Continuation) obj2, (CoroutineScope) obj);
                coroutine.q(Unit.a);
                return Unit.a;
            }
            case 7: {
                MultiStepCoroutine coroutine = (MultiStepCoroutine) m((Continuation) obj2, (CoroutineScope) obj);
                coroutine.q(Unit.a);
                return Unit.a;
            }
            case 8:
                return ((MultiStepCoroutine) m((Continuation) obj2, (SearchResult) obj)).q(Unit.a);
            case 9:
                return ((MultiStepCoroutine) m((Continuation) obj2, (CoroutineScope) obj)).q(Unit.a);
            case 10:
                return ((MultiStepCoroutine) m((Continuation) obj2, (CoroutineScope) obj)).q(Unit.a);
            default:
                return ((MultiStepCoroutine) m((Continuation) obj2, (CoroutineScope) obj)).q(Unit.a);
        }
    }

    @Override
    public final Continuation m(Continuation continuation, Object obj) {
        switch (this.kind) {
            case 0:
                return new MultiStepCoroutine((PlaceholderImageLoader) this.target, (String) this.captured, continuation, 0);
            case 1:
                return new MultiStepCoroutine((List) this.target, (ResourceLoader) this.captured, continuation, 1);
            case 2: {
                MultiStepCoroutine multiStepCoroutine = new MultiStepCoroutine(2, continuation, (PageStateHolder) this.captured);
                multiStepCoroutine.target = obj;
                return multiStepCoroutine;
            }
            case 3:
                return new MultiStepCoroutine((PageStateHolder) this.target, (ReadingListPage) this.captured, continuation, 3);
            case 4: {
                MultiStepCoroutine multiStepCoroutine = new MultiStepCoroutine(4, continuation, (SubscriberRegistry) this.captured);
                multiStepCoroutine.target = obj;
                return multiStepCoroutine;
            }
            case 5: {
                MultiStepCoroutine multiStepCoroutine = new MultiStepCoroutine(5, continuation, (AssetWarmer) this.captured);
                multiStepCoroutine.target = obj;
                return multiStepCoroutine;
            }
            case 6: {
                MultiStepCoroutine multiStepCoroutine = new MultiStepCoroutine(6, continuation, (s_2) this.captured);
                multiStepCoroutine.target = obj;
                return multiStepCoroutine;
            }
            case 7: {
                MultiStepCoroutine multiStepCoroutine = new MultiStepCoroutine(7, continuation, (SavedPagesSearchActivity) this.captured);
                multiStepCoroutine.target = obj;
                return multiStepCoroutine;
            }
            case 8: {
                MultiStepCoroutine multiStepCoroutine = new MultiStepCoroutine(8, continuation, (SearchViewModel) this.captured);
                multiStepCoroutine.target = obj;
                return multiStepCoroutine;
            }
            case 9:
                return new MultiStepCoroutine((y0_2) this.target, (o0.g_2) this.captured, continuation, 9);
            case 10:
                return new MultiStepCoroutine((osrsRealmAsset) this.target, (RealmAssetInstaller) this.captured, continuation, 10);
            default: {
                // The captured function is handed to the Function2 constructor, which resets kind
                // to 11 and casts it back to j.
                MultiStepCoroutine multiStepCoroutine = new MultiStepCoroutine((Function2) ((j) this.captured), continuation);
                multiStepCoroutine.target = obj;
                return multiStepCoroutine;
            }
        }
    }

    @Override
    public final Object q(Object obj) {
        try {
            switch (this.kind) {
                case 0: {
                    // Every branch makes this call with the resumed value before doing its own
                    // work.
                    com.bumptech.glide.c_2.M(obj);
                    com.bumptech.glide.p_2 requestManager = com.bumptech.glide.b_2.c(((PlaceholderImageLoader) this.target).context.getApplicationContext());
                    requestManager.getClass();
                    // Loads the string in captured, which serves as the image source, as a
                    // Drawable through the request manager built from the application context.
                    m_2 loadRequest = new m_2(requestManager.b, requestManager, Drawable.class, requestManager.c).B((String) this.captured);
                    loadRequest.getClass();
                    // Requests a 200 by 200 size and sets option t1.g_2.b to true before starting
                    // the request.
                    m_2 request = (m_2) ((m_2) loadRequest.p(t1.g_2.b, Boolean.TRUE)).l(200, 200);
                    request.getClass();
                    y1.f_2 futureTarget = new y1.f_2(Integer.MIN_VALUE, Integer.MIN_VALUE);
                    request.A(futureTarget, futureTarget, request, C1.g_2.b);
                    // The drawable returned here becomes the result of i for kind 0.
                    return futureTarget.get();
                }
                case 1: {
                    ResourceLoader resourceLoader = (ResourceLoader) this.captured;
                    ResourceLoader2 resourceLoader2 = resourceLoader.moduleCache;
                    com.bumptech.glide.c_2.M(obj);
                    List<String> list = (List) this.target;
                    // Each URL is handled on its own: one that is already cached is skipped, and
                    // one whose download fails is logged and left out, so the loop always reaches
                    // the end of the list.
                    Log.d("ModuleCacheWarmer", "Starting cache warming for " + list.size() + " load.php URLs");
                    for (String url : list) {
                        resourceLoader2.getClass();
                        Intrinsics.e("url", url);
                        // The cache is checked only by whether a file named by
                        // ResourceLoader2.fileNameFor(url) exists in the cache directory; its
                        // contents are not read again.
                        if (new File(resourceLoader2.directory, ResourceLoader2.fileNameFor(url)).exists()) {
                            Log.d("ModuleCacheWarmer", "Already cached: " + ResourceLoader.extractModules(resourceLoader, url));
                        } else {
                            String body;
                            try {
                                B2.d_2 requestBuilder = new B2.d_2(9);
                                requestBuilder.j(url);
                                T3.j userAgentPattern = HistoryFragment.regex;
                                requestBuilder.f("User-Agent", HistoryFragment.userAgent("module-cache"));
                                requestBuilder.f("Accept", "application/javascript, */*");
                                requestBuilder.g("GET", null);
                                // A plain GET with a module-cache User-Agent and an Accept header
                                // for JavaScript; a non-success status is logged with its code and
                                // leaves body null.
                                Response response = new i((z_2) resourceLoader.clientProvider.a(), requestBuilder.d()).g();
                                try {
                                    if (response.j()) {
                                        ResponseBody responseBody = response.h;
                                        body = responseBody != null ? responseBody.o() : null;
                                    } else {
                                        Log.w("ModuleCacheWarmer", "Failed to fetch module: HTTP " + response.e);
                                        body = null;
                                    }
                                } catch (Throwable th) {
                                    // The response is handed to F4.i.l before the error is
                                    // rethrown; the outer catch then logs it and sets body to
                                    // null.
                                    F4.i.l(response, th);
                                    throw th;
                                }
                                response.close();
                            } catch (Exception e) {
                                Log.e("ModuleCacheWarmer", "Error fetching module: " + e.getMessage());
                                body = null;
                            }
                            // Only a non-null body is stored, so a failed URL is fetched again on
                            // the next warming pass.
                            if (body != null) {
                                resourceLoader2.put(url, body);
                                Log.d("ModuleCacheWarmer", "Cached " + ResourceLoader.extractModules(resourceLoader, url) + " (" + body.length() + " bytes)");
                            } else {
                                Log.w("ModuleCacheWarmer", "Failed to fetch " + ResourceLoader.extractModules(resourceLoader, url));
                            }
                        }
                    }
                    // The returned value is the Integer from the final Log.d call, not a count of
                    // cached modules.
                    return Integer.valueOf(Log.d("ModuleCacheWarmer", "Cache warming completed"));
                }
                case 2: {
                    ReadingListPage readingListPage = (ReadingListPage) this.target;
                    com.bumptech.glide.c_2.M(obj);
                    ((PageStateHolder) this.captured).update(readingListPage);
                    return Unit.a;
                }
                case 3: {
                    com.bumptech.glide.c_2.M(obj);
                    ItemHeaderBinding itemHeaderBinding = ((PageStateHolder) this.target).header;
                    if (itemHeaderBinding != null) {
                        ReadingListPage readingListPage = (ReadingListPage) this.captured;
                        // Marks the header as CANCELLING; a null page gives 0 as the progress
                        // value.
                        itemHeaderBinding.setSaveState(SaveState.CANCELLING, readingListPage != null ? readingListPage.downloadProgress : 0);
                        return Unit.a;
                    }
                    // With no header bound, nothing changes and null is returned instead of
                    // Unit.a.
                    return null;
                }
                case 4: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    com.bumptech.glide.c_2.M(obj);
                    SubscriberRegistry subscriberRegistry = (SubscriberRegistry) this.captured;
                    int workerCount = subscriberRegistry.workerCount;
                    // Negative counts are clamped to zero, so workerCount -2 launches nothing,
                    // while 3 makes three C_2.r calls, each with its own WikiTaskCoroutine over
                    // the same registry.
                    int launches = workerCount >= 0 ? workerCount : 0;
                    for (int index = 0; index < launches; index++) {
                        C_2.r(coroutineScope, null, null, new WikiTaskCoroutine(7, null, subscriberRegistry), 3);
                    }
                    return Unit.a;
                }
                case 5: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    com.bumptech.glide.c_2.M(obj);
                    AssetWarmer assetWarmer = (AssetWarmer) this.captured;
                    // High-worker launches come first with flag 0, then low-worker launches with
                    // flag 1; both counts are clamped at zero in the same way, so 2 high and 1 low
                    // give three calls in that order.
                    int firstCount = assetWarmer.getHighWorkers();
                    int firstLaunches = firstCount >= 0 ? firstCount : 0;
                    for (int index = 0; index < firstLaunches; index++) {
                        C_2.r(coroutineScope, null, null, new ToggleSuspendLambda(assetWarmer, null, 0), 3);
                    }
                    int secondCount = assetWarmer.getLowWorkers();
                    int secondLaunches = secondCount >= 0 ? secondCount : 0;
                    for (int index = 0; index < secondLaunches; index++) {
                        C_2.r(coroutineScope, null, null, new ToggleSuspendLambda(assetWarmer, null, 1), 3);
                    }
                    return Unit.a;
                }
                case 6: {
                    com.bumptech.glide.c_2.M(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    s_2 lifecycleScope = (s_2) this.captured;
                    androidx.lifecycle.z_2 lifecycle = lifecycleScope.b;
                    // Compares lifecycle states by enum order: at INITIALIZED or later the scope
                    // is passed to lifecycle.a; an earlier state cancels the Job of the current
                    // coroutine context if it has one.
                    if (lifecycle.d.compareTo(androidx.lifecycle.r_2.INITIALIZED) >= 0) {
                        lifecycle.a(lifecycleScope);
                        return Unit.a;
                    }
                    Job job = (Job) coroutineScope.getCoroutineContext().get(W3.w_2.c);
                    if (job != null) {
                        job.cancel((java.util.concurrent.CancellationException) null);
                    }
                    return Unit.a;
                }
                case 7: {
                    CoroutineScope coroutineScope = (CoroutineScope) this.target;
                    com.bumptech.glide.c_2.M(obj);
                    SavedPagesSearchActivity savedPagesSearchActivity = (SavedPagesSearchActivity) this.captured;
                    // Two SavedPagesSearchCollector coroutines over the same activity, flag 0 then
                    // flag 1, are started in the given scope.
                    C_2.r(coroutineScope, null, null, new SavedPagesSearchCollector(savedPagesSearchActivity, null, 0), 3);
                    C_2.r(coroutineScope, null, null, new SavedPagesSearchCollector(savedPagesSearchActivity, null, 1), 3);
                    return Unit.a;
                }
                case 8: {
                    SearchResult searchResult = (SearchResult) this.target;
                    com.bumptech.glide.c_2.M(obj);
                    String title = ZoomCalculator.normalizeTitle(searchResult.title);
                    String snippet = searchResult.snippet;
                    String text = "";
                    if (snippet != null) {
                        // Snippets that contain searchmatch markup are cleaned as text first and
                        // parsed as HTML last; other snippets are parsed as HTML first and cleaned
                        // after, so the whitespace collapse runs on the extracted text.
                        if (l_2.m0(snippet, "searchmatch", false)) {
                            String collapsed = t_2.i0(l_2.N0(snippet).toString(), (char) 160, ' ');
                            Pattern compile = Pattern.compile("\\s+");
                            Intrinsics.d("compile(...)", compile);
                            // Every run of whitespace becomes one space, so "a \t\n b" turns into
                            // "a b"; char 160 is handed to t_2.i0 together with a space just
                            // before this.
                            String replaced = compile.matcher(collapsed).replaceAll(" ");
                            Intrinsics.d("replaceAll(...)", replaced);
                            text = ZoomCalculator.parseHtml(l_2.N0(replaced).toString()).toString();
                        } else {
                            String collapsed = t_2.i0(l_2.N0(ZoomCalculator.parseHtml(snippet).toString()).toString(), (char) 160, ' ');
                            Pattern compile = Pattern.compile("\\s+");
                            Intrinsics.d("compile(...)", compile);
                            String replaced = compile.matcher(collapsed).replaceAll(" ");
                            Intrinsics.d("replaceAll(...)", replaced);
                            text = l_2.N0(replaced).toString();
                        }
                    }
                    int pageId = searchResult.pageid;
                    Thumbnail thumbnail = searchResult.thumbnail;
                    // The id is the page id as text when it is positive, such as "4151" for 4151,
                    // and otherwise "title:" plus the normalized title, such as "title:Dragon axe"
                    // for page id 0; a null snippet gives empty text and a missing thumbnail gives
                    // a null image.
                    return new SearchResultItem(pageId > 0 ? String.valueOf(pageId) : AccessibilityText.concat("title:", title), title, text, thumbnail != null ? thumbnail.source : null, false);
                }
                case 9: {
                    com.bumptech.glide.c_2.M(obj);
                    y0_2 y0_2Var = (y0_2) this.target;
                    N0 first = y0_2Var.c;
                    q0_2 second = y0_2Var.b;
                    Intrinsics.e("<this>", first);
                    q0_2 firstInfo = (q0_2) first;
                    // The mapping is built from both y0_2 fields together with the b value of
                    // each.
                    o_2 mapping = s0.b_2.e(new O0_2(first, second, firstInfo.b, second.b));
                    Q3.a_2 range = F4.i.V(0, firstInfo.b);
                    boolean found = false;
                    // found turns true at the first index of the range for which mapping.a does
                    // not return -1; an empty range, or one where every lookup gives -1, leaves it
                    // false.
                    if (!(range instanceof Collection) || !((Collection) range).isEmpty()) {
                        Q3.b_2 iterator = (Q3.b_2) range.iterator();
                        while (iterator.d) {
                            if (mapping.a(iterator.nextInt()) != -1) {
                                found = true;
                                break;
                            }
                        }
                    }
                    return new M0_2(mapping, found);
                }
                case 10: {
                    RealmAssetInstaller installer = (RealmAssetInstaller) this.captured;
                    File file = installer.outputDir;
                    com.bumptech.glide.c_2.M(obj);
                    osrsRealmAsset osrsrealmasset = (osrsRealmAsset) this.target;
                    String path = osrsrealmasset.path;
                    String sha256 = osrsrealmasset.sha256;
                    long expectedSize = osrsrealmasset.size;
                    MbtilesPathValidator.Companion.getClass();
                    // The asset path is checked before any file is touched, so a rejected path
                    // throws without creating the output directory.
                    if (!MbtilesPathValidator.Companion.isSafePath(path)) {
                        throw new IllegalArgumentException(AccessibilityText.concat("Unsafe realm asset path ", path).toString());
                    }
                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                    file.mkdirs();
                    String lowerCase = sha256.toLowerCase(Locale.ROOT);
                    Intrinsics.d("toLowerCase(...)", lowerCase);
                    // Both files are named by the lowercased checksum, so assets with the same
                    // content share one .mbtiles file and one .verified marker.
                    File file2 = new File(file, lowerCase.concat(".mbtiles"));
                    File file3 = new File(file, lowerCase.concat(".verified"));
                    // A marker holding the checksum and size lets a previous extraction be reused.
                    if (file2.isFile() && file3.isFile() && (expectedSize <= 0 || file2.length() == expectedSize)) {
                        Object readResult;
                        try {
                            readResult = H3.l_2.R(file3, T3.a_2.a);
                        } catch (Throwable th) {
                            readResult = com.bumptech.glide.c_2.e(th);
                        }
                        // A failed read of the marker does not throw; the x3.q_2.b value is used
                        // in its place, and the checks below then decide between reuse and a new
                        // extraction.
                        List lines = (List) (readResult instanceof kotlin.Result.Failure ? x3.q_2.b : readResult);
                        // Reuse needs the marker's first line to equal the lowercased checksum and
                        // its second line to parse as a number equal to the current file length;
                        // in any other case the asset is extracted again.
                        if (Intrinsics.a(x3.i.u0(lines, 0), lowerCase)) {
                            String sizeLine = (String) x3.i.u0(lines, 1);
                            if (sizeLine != null) {
                                Long recordedSize = T3.s_2.e0(sizeLine);
                                long length = file2.length();
                                if (recordedSize != null && recordedSize.longValue() == length) {
                                    // The true flag reports that an earlier extraction was reused;
                                    // the elapsed time covers only the checks.
                                    return new InstalledRealmAsset(file2, lowerCase, SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos, true);
                                }
                            }
                        }
                    }
                    // The process id and the current thread's hash code go into the temporary name
                    // so that concurrent extractions of the same asset write to separate files;
                    // any leftover file of that name is deleted first.
                    File file4 = new File(file, lowerCase + ".tmp-" + android.os.Process.myPid() + "-" + Thread.currentThread().hashCode());
                    file4.delete();
                    MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                    InputStream input;
                    try {
                        input = installer.assets.open(path);
                    } catch (Throwable error) {
                        file4.delete();
                        throw error;
                    }
                    try {
                        FileOutputStream fileOutputStream = new FileOutputStream(file4);
                        try {
                            // Copies in 1 MiB chunks, feeding each chunk to the digest and to the
                            // temporary file in the same pass, so the asset is read once.
                            byte[] bArr = new byte[1048576];
                            while (true) {
                                int read = input.read(bArr);
                                if (read < 0) {
                                    break;
                                }
                                messageDigest.update(bArr, 0, read);
                                fileOutputStream.write(bArr, 0, read);
                            }
                            // The data is synced to storage before the stream closes and before
                            // the file is renamed into place.
                            fileOutputStream.getFD().sync();
                        } catch (Throwable th3) {
                            F4.i.l(fileOutputStream, th3);
                            throw th3;
                        }
                        fileOutputStream.close();
                    } catch (Throwable th5) {
                        Throwable error = th5;
                        try {
                            F4.i.l(input, th5);
                        } catch (Throwable th6) {
                            error = th6;
                        }
                        // On any failure during the copy the temporary file is removed before the
                        // error is rethrown, so partial data never stays under the temporary name.
                        file4.delete();
                        throw error;
                    }
                    try {
                        input.close();
                        byte[] digestBytes = messageDigest.digest();
                        Intrinsics.d("digest(...)", digestBytes);
                        // Lowercase hex encoding of the digest.
                        StringBuilder sb = new StringBuilder();
                        sb.append((CharSequence) "");
                        int length2 = digestBytes.length;
                        int count = 0;
                        int index = 0;
                        while (index < length2) {
                            byte digestByte = digestBytes[index];
                            count++;
                            if (count > 1) {
                                sb.append((CharSequence) "");
                            }
                            // Each byte becomes two lowercase hex digits, so 0x0A gives "0a" and a
                            // 32-byte SHA-256 digest gives 64 characters, matching the lowercased
                            // expected value.
                            sb.append((CharSequence) String.format("%02x", Arrays.copyOf(new Object[]{Byte.valueOf(digestByte)}, 1)));
                            index++;
                        }
                        sb.append((CharSequence) "");
                        String sb2 = sb.toString();
                        // An uppercase checksum in the asset entry still matches, because the
                        // comparison uses the lowercased form.
                        if (!Intrinsics.a(sb2, lowerCase)) {
                            throw new IllegalStateException(("Checksum mismatch for " + path + ": expected " + lowerCase + ", got " + sb2).toString());
                        }
                        if (expectedSize > 0 && file4.length() != expectedSize) {
                            throw new IllegalStateException(("Size mismatch for " + path + ": expected " + expectedSize + ", got " + file4.length()).toString());
                        }
                        // Any existing .mbtiles is removed before the rename so the file can be
                        // replaced.
                        if (file2.exists()) {
                            file2.delete();
                        }
                        // If the rename fails, H3.l_2.O is called with the temporary and final
                        // files and the temporary file is deleted afterwards.
                        if (!file4.renameTo(file2)) {
                            H3.l_2.O(file4, file2);
                            file4.delete();
                        }
                        // The marker is written last, with the checksum on the first line and the
                        // final length on the second, which is exactly what the reuse check reads;
                        // if anything fails earlier, no marker points at a bad file.
                        H3.l_2.U(file3, lowerCase + "\n" + file2.length() + "\n", T3.a_2.a);
                        // Returns the computed checksum with a false reuse flag and the time taken
                        // by the whole extraction.
                        return new InstalledRealmAsset(file2, sb2, SystemClock.elapsedRealtimeNanos() - elapsedRealtimeNanos, false);
                    } catch (Throwable error) {
                        file4.delete();
                        throw error;
                    }
                }
                default: {
                    com.bumptech.glide.c_2.M(obj);
                    // The element stored under key e_2.b in the scope's context is used as the
                    // ContinuationInterceptor for both the started task and the wait.
                    CoroutineContext.Element element = ((CoroutineScope) this.target).getCoroutineContext().get(e_2.b);
                    Intrinsics.b(element);
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) element;
                    CompletableDeferred deferred = C_2.a();
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    // The task is started UNDISPATCHED, so it begins running on the current thread
                    // before the wait loop is reached.
                    DeferredCompletionTask task = new DeferredCompletionTask(deferred, (Function2) ((j) this.captured), null);
                    C_2.q(a0_2.b, interceptor, start, task);
                    // Blocks until the deferred completes; interruptions restart the wait.
                    while (!deferred.isCompleted()) {
                        try {
                            return C_2.v(interceptor, new WikiTaskCoroutine(14, null, deferred));
                        } catch (Throwable th) {
                            // Only InterruptedException is swallowed, which repeats the loop; any
                            // other throwable ends the task.
                            if (!(th instanceof InterruptedException)) {
                                throw th;
                            }
                        }
                    }
                    // Reached only once the deferred is already complete, so getCompleted gives
                    // its value here.
                    return deferred.getCompleted();
                }
            }
        } catch (Throwable thrown) {
            // Lets any throwable, checked or not, leave q unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
