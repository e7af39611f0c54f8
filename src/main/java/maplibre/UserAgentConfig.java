/*
 * Computes two values once at class load: a user-agent string based on MapLibre's application
 * context, and a ClientConfig. The agent starts with the app's package name, version name and
 * code. It then adds fixed MapLibre text, the SDK level and the first supported ABI, and has
 * non-printable code points replaced. The config's settings are a RealmSelectionListener whose
 * timeout is set to 20 before it is initialized.
 */
package maplibre;

import net.milefen.TextBuffer;

import reporting.ErrorReporter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import app.jsonreader.RealmSelectionListener;

import client.ClientConfig;
import client.ClientConfigBuilder;

import org.maplibre.android.MapLibre;

import config.Settings;

import provider.ClientConfigSource;

public final class UserAgentConfig implements ClientConfigSource {

    public static final ClientConfig clientConfig;
    public static final String userAgent;
    public Settings settings;

    static {
        String str;
        Context applicationContext = MapLibre.getApplicationContext();
        try {
            // Any failure looking up the package info is reported and leaves an empty prefix, so
            // the agent then begins with a space before the MapLibre text.
            PackageInfo packageInfo = applicationContext.getPackageManager().getPackageInfo(applicationContext.getPackageName(), 0);
            str = applicationContext.getPackageName() + "/" + packageInfo.versionName + " (" + packageInfo.versionCode + ")";
        } catch (Exception e) {
            ErrorReporter.report(e);
            str = "";
        }
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(" MapLibre Android/11.12.1 (bcf636a91a0) Android/");
        sb.append(Build.VERSION.SDK_INT);
        sb.append(" (");
        // Only the first entry of Build.SUPPORTED_ABIS is used.
        sb.append(Build.SUPPORTED_ABIS[0]);
        sb.append(")");
        String agent = sb.toString();
        int length = agent.length();
        int index = 0;
        // From the first code point outside printable ASCII on, every such code point becomes '?'
        while (index < length) {
            int codePoint = agent.codePointAt(index);
            // Code points 32 to 126 pass unchanged. Example: a version name containing 'é' (233)
            // stops the scan at that character.
            if (codePoint > 31 && codePoint < 127) {
                index += Character.charCount(codePoint);
                continue;
            }
            // A TextBuffer is made only at the first bad code point. Everything before it is
            // copied unchanged and the rest is rewritten, so an all-printable agent is kept as it
            // is without a copy.
            TextBuffer buffer = new TextBuffer();
            buffer.appendRange(0, index, agent);
            while (index < length) {
                int next = agent.codePointAt(index);
                buffer.appendCodePoint(next > 31 && next < 127 ? next : 63);
                index += Character.charCount(next);
            }
            agent = buffer.readText();
            break;
        }
        userAgent = agent;
        ClientConfigBuilder clientConfigBuilder = new ClientConfigBuilder();
        RealmSelectionListener settings = new RealmSelectionListener();
        // The timeout is written under the settings object's own monitor, and initialize runs only
        // after it is set.
        synchronized (settings) {
            settings.timeout = 20;
        }
        settings.initialize();
        clientConfigBuilder.settings = settings;
        // The ClientConfig is built from the builder only after the initialized settings are
        // attached.
        clientConfig = new ClientConfig(clientConfigBuilder);
    }
}
