/*
 * A Retrofit converter factory that builds kotlinx.serialization's converter factory from a
 * content type and the serializer field of o0.W0_2. It then passes both body conversions to that
 * factory.
 */
package t2;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.kotlinx.serialization.Factory;

/** Alias of retrofit2.converter.kotlinx.serialization.Factory (media type, serializer). */
public class a_2 extends Converter.Factory {
    public final Factory factory;

    public a_2(MediaType contentType, o0.W0_2 serializer) {
        // The serializer field is read once here, so assigning that field later does not change
        // this factory.
        this.factory = new Factory(contentType, serializer.serializer);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Retrofit's arguments go through unchanged, so the delegate alone decides which types it
        // converts.
        return factory.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        return factory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
