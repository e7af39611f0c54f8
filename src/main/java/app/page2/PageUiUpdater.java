/*
 * Applies PageViewModel.uiState to the article views and starts the WebView render, and in its
 * other roles records exchange failures and runs a one-time abort. Each method casts the Object
 * fields to the types one constructor stores, so a method belongs only on an instance built by its
 * matching constructor. renderInitiated is the shared flag: updateUi clears it when a load
 * restarts and sets it when rendering begins, recordFailure sets it, and abort checks and sets it
 * under a lock.
 */
package app.page2;

import android.app.Activity;
import android.text.Html;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltelix.osrswiki.page.PageFragment;
import com.veltelix.osrswiki.views.ObservableWebView;

import java.io.IOException;
import java.text.SimpleDateFormat;

import holder.LifecycleHolder;
import logging.AppLogger;
import textutil.Strings;
import viewmodel.PageViewModel;

// Also serves as a network exchange and as a cache write request; each constructor stores its own objects in the shared fields.
public final class PageUiUpdater {
    public boolean renderInitiated;
    public final Object viewHolder;
    public final Object pageViewModel;
    public final Object webController;
    public final Object pageFragmentProvider;

    public PageUiUpdater(LifecycleHolder lifecycleHolder, PageViewModel pageViewModel, PageWebController pageWebController, K3.a_2 fragmentProvider) {
        L3.j.e("pageViewModel", pageViewModel);
        this.viewHolder = lifecycleHolder;
        this.pageViewModel = pageViewModel;
        this.webController = pageWebController;
        this.pageFragmentProvider = fragmentProvider;
    }

    public void abort() {
        // Locking on the cache object makes the check-and-set atomic, so concurrent abort calls
        // cannot both run the cleanup below, which itself runs outside the lock.
        synchronized ((o4.f_2) this.pageFragmentProvider) {
            if (this.renderInitiated) {
                return;
            }
            this.renderInitiated = true;
        }
        p4.b_2.d((C4.y_2) this.pageViewModel);
        try {
            ((com.bumptech.glide.k_2) this.viewHolder).c();
        } catch (IOException ignored) {
        }
    }

    /**
     * Records e when present before handing off to call.k; responseDone is passed ahead of
     * requestDone, the reverse of this method's parameter order.
     */
    public IOException complete(boolean requestDone, boolean responseDone, IOException e) {
        s4.i call = (s4.i) this.viewHolder;
        if (e != null) {
            recordFailure(e);
        }
        return call.k(this, responseDone, requestDone, e);
    }

    public o4.E_2 readResponse(boolean expectContinue) throws IOException {
        try {
            o4.E_2 builder = ((t4.b_2) this.webController).g(expectContinue);
            // A non-null builder gets this updater in its m field before being returned; a null
            // result is passed through unchanged.
            if (builder != null) {
                builder.m = this;
                return builder;
            }
            return builder;
        } catch (IOException e) {
            recordFailure(e);
            throw e;
        }
    }

    /**
     * Sets the flag, hands e to the finder's c method, then updates counters on the codec's
     * connection while holding its lock.
     */
    public void recordFailure(IOException e) {
        this.renderInitiated = true;
        ((s4.e_2) this.pageViewModel).c(e);
        s4.l_2 connection = ((t4.b_2) this.webController).h();
        s4.i call = (s4.i) this.viewHolder;
        synchronized (connection) {
            // REFUSED_STREAM is counted first: with n at 0, one refusal makes it 1 and nothing
            // else changes, while a second makes it 2, which sets j_2 and increments l.
            if (e instanceof okhttp3.internal.http2.StreamResetException) {
                if (((okhttp3.internal.http2.StreamResetException) e).errorCode == v4.c_2.REFUSED_STREAM) {
                    if (++connection.n > 1) {
                        connection.j_2 = true;
                        connection.l++;
                    }
                } else if (((okhttp3.internal.http2.StreamResetException) e).errorCode != v4.c_2.CANCEL || !call.n) {
                    connection.j_2 = true;
                    connection.l++;
                }
            } else if (connection.g == null || e instanceof okhttp3.internal.http2.ConnectionShutdownException) {
                connection.j_2 = true;
                if (connection.m == 0) {
                    s4.l_2.d(call.b, connection.b, e);
                    connection.l++;
                }
            }
        }
    }

    /**
     * Reads the view model's state and the fragment from the provider, then updates overlay, error
     * view, web view and activity title; with no LifecycleHolder stored, no view is touched.
     */
    public final void updateUi() {
        PageEntry state = (PageEntry) ((PageViewModel) this.pageViewModel).uiState;
        PageFragment fragment = (PageFragment) ((K3.a_2) this.pageFragmentProvider).a();
        boolean isLoading = state.isLoading;
        String progressText = state.progressText;
        String html = state.html;
        String error = state.error;
        Integer progress = state.progress;
        String message = "PageUiUpdater.updateUi() called. isLoading: " + isLoading + ", progress: " + progress + ", error: " + (error != null) + ", htmlContent: " + (html != null);
        SimpleDateFormat dateFormat = AppLogger.dateFormat;
        AppLogger.log(message);
        LifecycleHolder lifecycleHolder = (LifecycleHolder) this.viewHolder;
        if (lifecycleHolder != null) {
            ObservableWebView observableWebView = (ObservableWebView) lifecycleHolder.webView;
            FrameLayout frameLayout = (FrameLayout) lifecycleHolder.progressOverlay;
            TextView textView = (TextView) lifecycleHolder.errorView;
            // A fresh load (progress still near zero) allows rendering again.
            if (isLoading && (progress != null ? progress.intValue() : 0) <= 5) {
                // Example: a null progress counts as 0 and progress 5 still resets, but progress 6
                // or more keeps the flag, so mid-load updates don't start a second render.
                this.renderInitiated = false;
            }
            if (isLoading) {
                // 8 is View.GONE: the overlay is hidden whether or not the page is loading, and
                // only the progress bar and text change during a load.
                frameLayout.setVisibility(8);
                ((ProgressBar) lifecycleHolder.progressBar).setProgress(progress != null ? progress.intValue() : 0);
                ((TextView) lifecycleHolder.progressText).setText(progressText != null ? progressText : "");
                AppLogger.log(" - Article is loading without covering progress UI: " + progressText + " (" + progress + "%)");
            } else {
                frameLayout.setVisibility(8);
            }
            // An error wins over HTML: the error text is shown (0 is View.VISIBLE) and the web
            // view hidden even when html is set.
            if (error != null) {
                textView.setVisibility(0);
                textView.setText(error);
                observableWebView.setVisibility(8);
            } else {
                textView.setVisibility(8);
                observableWebView.setVisibility(html != null ? 0 : 8);
                // Rendering starts once per load because the flag is set before
                // loadDataWithBaseURL and is cleared only by a fresh load above.
                if (html != null && !this.renderInitiated) {
                    AppLogger.log("HTML is ready and render has not been initiated. Calling render().");
                    this.renderInitiated = true;
                    PageWebController webController = (PageWebController) this.webController;
                    // Each render resets renderComplete and the gesture flags, then bumps
                    // renderGeneration so script callbacks carrying an older generation are
                    // ignored.
                    if (!webController.destroyed) {
                        webController.renderComplete = false;
                        GestureFlags gestureFlags = webController.gestureFlags;
                        gestureFlags.enabled = false;
                        gestureFlags.dragging = false;
                        gestureFlags.settling = false;
                        int generation = webController.renderGeneration + 1;
                        webController.renderGeneration = generation;
                        webController.renderStartTime = System.currentTimeMillis();
                        Log.d("PageLoadTrace", "==> Event: render() called. Starting timer.");
                        Log.d("PageLoadTrace", "==> HTML Preview (first 200 chars): " + T3.l_2.M0(200, html) + "...");
                        Log.d("PageLoadTrace", "==> HTML contains <body>: " + T3.l_2.m0(html, "<body", false));
                        Log.d("PageLoadTrace", "==> HTML contains content: " + T3.l_2.m0(html, "content", true));
                        String baseUrl = app.offline.loader.BaseUrls.of(Strings.concat("https://", webController.host, "/"));
                        boolean paintSnapshot = T3.l_2.m0(html, "data-osrs-inline-css", false);
                        Log.d("PageLoadTrace", ">>> Calling webView.loadDataWithBaseURL()... (HTML size: " + html.length() + " chars, BaseURL: " + baseUrl + ", paintSnapshot=" + paintSnapshot + ")");
                        webController.webView.loadDataWithBaseURL(baseUrl, html, "text/html", "UTF-8", null);
                        // The timeout task is posted 8000 ms out and receives this render's
                        // generation.
                        webController.handler.postDelayed(new RenderTimeoutTask(webController, generation, 0), 8000L);
                        Log.d("PageLoadTrace", "<<< Returned from webView.loadDataWithBaseURL().");
                    }
                }
            }
            if (fragment != null) {
                Activity activity = fragment.s();
                if (activity != null) {
                    String title = state.title;
                    activity.setTitle(Html.fromHtml(title != null ? title : "", 0).toString());
                }
            }
        }
    }

    /**
     * pageFragmentProvider stores codec.h(), while recordFailure calls codec.h() again when it
     * needs the connection.
     */
    public PageUiUpdater(s4.i call, s4.e_2 finder, t4.b_2 codec) {
        L3.j.e("finder", finder);
        this.viewHolder = call;
        this.pageViewModel = finder;
        this.webController = codec;
        this.pageFragmentProvider = codec.h();
    }

    public PageUiUpdater(o4.f_2 cache, com.bumptech.glide.k_2 editor) {
        this.pageFragmentProvider = cache;
        this.viewHolder = editor;
        // pageViewModel must be assigned before webController, because the new o4.e_2 receives it
        // along with this updater.
        this.pageViewModel = editor.g(1);
        this.webController = new o4.e_2(cache, this, (C4.y_2) this.pageViewModel);
    }
}
