package cache.offline;

import android.content.Context;

import app.offline.OfflineObject;
import app.offline.SyncState;

import com.veltelix.osrswiki.database.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;

import o4.F_2;
import o4.u_2;

/**
 * Sends each request to the network; when the network fails, answers from the offline store: the
 * file saved for the request's URL (found through the offline_objects DAO) becomes a 200 response.
 * With nothing saved for the URL the network failure is thrown as before.
 */
public final class OfflineCacheInterceptor implements u_2 {
    public final Context context;
    public final SyncState dao;
    public final AppDatabase database;

    public OfflineCacheInterceptor(Context context, SyncState dao, AppDatabase database) {
        this.context = context;
        this.dao = dao;
        this.database = database;
    }

    @Override
    public final F_2 a(t4.d_2 chain) throws IOException {
        try {
            return chain.b(chain.e);
        } catch (IOException networkFailure) {
            okhttp3.Request request = chain.e.request;
            String url = request.url().toString();
            OfflineObject saved = dao.findByUrl(url);
            if (saved == null || saved.path == null) {
                throw networkFailure;
            }
            // The stored body is "<path>.1" in the folder of the row's save type (see CacheConfig).
            File dir = com.veltelix.osrswiki.savedpages.CacheConfig.getInstance(context).dirFor(saved.saveType);
            File file = dir != null ? new File(dir, saved.path + ".1") : new File(saved.path);
            if (!file.isFile()) {
                throw networkFailure;
            }
            String type = url.contains("api.php") ? "application/json; charset=utf-8" : URLConnection.guessContentTypeFromName(file.getName());
            okhttp3.ResponseBody body = okhttp3.ResponseBody.create(okio.Okio.buffer(okio.Okio.source(file)), type != null ? okhttp3.MediaType.parse(type) : null, file.length());
            return new F_2(new okhttp3.Response.Builder()
                    .request(request)
                    .protocol(okhttp3.Protocol.HTTP_1_1)
                    .code(200)
                    .message("OK")
                    .body(body)
                    .build());
        }
    }
}
