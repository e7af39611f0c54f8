package launch;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Alias of profileinstaller's ProfileInstallerInitializer lambdas: kind 1 is installAfterDelay's task, which
 * runs writeInBackground (private there: a one-thread executor); any other kind is the background task itself,
 * ProfileInstaller.writeProfile(context).
 */
public final class DelayedLaunchTask implements Runnable {
    public final Context context;
    public final int kind;

    public DelayedLaunchTask(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            new ThreadPoolExecutor(0, 1, 0, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>())
                    .execute(new DelayedLaunchTask(context, 0));
        } else {
            ProfileInstaller.writeProfile(context);
        }
    }
}
