/*
 * Robolectric tests of app start, drawn with native graphics so views paint into real bitmaps. The
 * first test checks that the manifest's application is OSRSWikiApp.instance and that MainActivity
 * reaches RESUMED with its bottom bar, then prints the decor view tree and saves a PNG. The second
 * test checks that the theme previews drawn at start are written to the cache folder and reused by
 * the next onCreate. awaitPreviewGeneration is public and static, so other tests can wait for that
 * same job.
 */
package com.veltelix.osrswiki;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import androidx.lifecycle.Lifecycle;
import app.reader.settings.DispatcherHolder;
import app.reader.settings.PreviewGenerationManager;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** The app's start: OSRSWikiApp from the manifest, MainActivity resumed; prints its view tree and writes a screenshot. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    @Test
    public void appStartsOnMainActivity() throws Exception {
        assertSame(OSRSWikiApp.instance, RuntimeEnvironment.getApplication());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        assertEquals(Lifecycle.State.RESUMED, activity.getLifecycle().getCurrentState());
        assertNotNull(activity.findViewById(R.id.bottom_nav));
        assertEquals(5, activity.bottomNav.getMenu().size());

        View root = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        describe(root, 0, tree);
        System.out.println(tree);
        // createBitmap rejects a width or height of 0, so Math.max keeps an unlaid-out root
        // drawable.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory of the test run.
        File out = new File("target/screenshots/main_activity.png");
        out.getParentFile().mkdirs();
        try (FileOutputStream stream = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
    }

    /** At the app's start the themes' previews are rendered and stored; at the next start they are found and not made again. */
    @Test
    public void themePreviewsStoredAtStartAndFoundAtNextStart() throws Exception {
        OSRSWikiApp app = OSRSWikiApp.instance;
        awaitPreviewGeneration();
        File[] stored = new File(app.getCacheDir(), "theme_previews").listFiles();
        // Exactly two files are expected: one light and one dark.
        assertEquals(2, stored.length);
        for (File file : stored) {
            // The pattern puts DispatcherHolder's config id into each name, so files made under
            // another config id do not match.
            assertTrue(file.getName(), file.getName().matches("v72-(light|dark)-" + DispatcherHolder.getConfigId(app) + "\\.webp"));
            assertNotNull(BitmapFactory.decodeFile(file.getPath()));
            // Stamping a known mtime lets the second start prove the files were found and not
            // rewritten, since a rewrite would change it.
            file.setLastModified(1000);
        }
        // Runs the app's start again on the same instance, so its preview job looks for the stored
        // files.
        app.onCreate();
        awaitPreviewGeneration();
        for (File file : stored) {
            assertEquals(1000, file.lastModified());
        }
    }

    /** Waits for the preview generation that the app's start began (its drawing runs on the main looper). */
    public static void awaitPreviewGeneration() throws InterruptedException {
        // Polls every 10 ms and idles the main looper each round. The drawing runs there, so
        // without idling the job would not complete.
        while (!PreviewGenerationManager.getGeneration().isCompleted()) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /**
     * Depth-first dump: two spaces per level, then the simple class name, the id's entry name if
     * set, and the size.
     */
    private static void describe(View view, int depth, StringBuilder out) {
        out.append("  ".repeat(depth)).append(view.getClass().getSimpleName());
        // getResourceEntryName throws for NO_ID, so views without an id skip that part.
        if (view.getId() != View.NO_ID) {
            out.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        out.append(' ').append(view.getWidth()).append('x').append(view.getHeight()).append('\n');
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), depth + 1, out);
            }
        }
    }
}
