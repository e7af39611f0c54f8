package config;

/** Alias of okhttp3.Call. */
public interface Settings extends okhttp3.Call {
}
