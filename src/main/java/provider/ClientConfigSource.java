package provider;

/** Alias of org.maplibre.android.http.HttpRequest as the marker that maplibre.UserAgentConfig implements. */
public interface ClientConfigSource {
}
