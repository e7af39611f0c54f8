package adapters;

/** Alias of com.google.gson.TypeAdapterFactory. */
public interface AdapterFactory extends com.google.gson.TypeAdapterFactory {
}
