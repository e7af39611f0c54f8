package errors;

import com.google.gson.JsonParseException;

/** Alias of gson's JsonIOException (final there, so this extends its superclass JsonParseException). */
public class ConstructionException extends JsonParseException {
    public ConstructionException(String message) {
        super(message);
    }
}
