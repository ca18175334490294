/*
 * Retrofit converter factory that builds all its converters from one Gson instance. Response
 * bodies go through BaseWxResponseBodyConverter, which also accepts code 601, and request bodies
 * go through BaseRequestBodyConverter built with the same Gson. It is obtained only through the
 * static create methods, and RetrofitManager registers it on its second client after the scalars
 * factory.
 */
package com.fentebex.core.net;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class BaseWxConverterFactory extends Converter.Factory {
    public static BaseWxConverterFactory create() {
        return create(new Gson());
    }

    @SuppressWarnings("ConstantConditions") // Guarding public API nullability.
    public static BaseWxConverterFactory create(Gson gson) {
        // Rejecting null here fails at setup instead of on the first converted call.
        if (gson == null) throw new NullPointerException("gson == null");
        return new BaseWxConverterFactory(gson);
    }

    private final Gson gson;

    private BaseWxConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new BaseWxResponseBodyConverter<>(adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new BaseRequestBodyConverter<>(gson, adapter);
    }
}
