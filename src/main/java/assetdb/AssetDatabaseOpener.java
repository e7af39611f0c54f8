/*
 * Gathers what loading a bundled database asset needs: the target dbFile, a listener, a
 * main-thread executor and an expected checksum picked from ApiChecksums by API level when the
 * object is built. openAsset opens the named asset through its file descriptor, and onCallback
 * forwards a result code and payload to the executor inside a DeferredDispatch.
 */
package assetdb;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.os.Build;

import app.page2.DeferredDispatch;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.concurrent.Executor;

public final class AssetDatabaseOpener {
    public final String assetName;
    public final File dbFile;
    public final AssetDatabaseListener listener;
    public final Executor mainThreadExecutor;
    /**
     * Null on API levels with no table entry, so readers must allow for a missing checksum.
     */
    public final byte[] sha512;
    public AssetEntry[] entries;
    public byte[] sha1;
    public boolean forceRefresh = false;

    public AssetDatabaseOpener(AssetManager assetManager, Executor mainThreadExecutor, AssetDatabaseListener listener,
                        String assetName, File dbFile
    ) {
        this.mainThreadExecutor = mainThreadExecutor;
        this.listener = listener;
        this.assetName = assetName;
        this.dbFile = dbFile;
        // Pick the checksum matching the running API level; none below API 24
        int apiLevel = Build.VERSION.SDK_INT;
        byte[] checksum;
        // Every level from 31 up shares one table, and lower levels map in groups: 29 gives
        // API_28, 25 gives API_24, and 23 gives null.
        if (apiLevel >= 31) {
            checksum = ApiChecksums.API_31;
        } else {
            switch (apiLevel) {
                case 24:
                case 25:
                    checksum = ApiChecksums.API_24;
                    break;
                case 26:
                    checksum = ApiChecksums.API_26;
                    break;
                case 27:
                    checksum = ApiChecksums.API_27;
                    break;
                case 28:
                case 29:
                case 30:
                    checksum = ApiChecksums.API_28;
                    break;
                default:
                    checksum = null;
                    break;
            }
        }
        this.sha512 = checksum;
    }

    /**
     * Returns null when the asset cannot be opened by descriptor, while other IOExceptions reach
     * the caller.
     */
    public final FileInputStream openAsset(AssetManager assetManager, String assetName)
            throws IOException {
        try {
            AssetFileDescriptor file = assetManager.openFd(assetName);
            return file.createInputStream();
        } catch (FileNotFoundException ex) {
            String msg = ex.getMessage();
            // openFd throws FileNotFoundException for an asset stored compressed in the package,
            // and the message text is the only signal checked. Null is returned either way.
            if (msg != null && msg.contains("compressed")) {
                listener.onCompressedAsset();
            }
            return null;
        }
    }

    public final void onCallback(final int result, final Serializable obj) {
        mainThreadExecutor.execute(new DeferredDispatch(result, 3, this, obj));
    }
}
