/*
 * Plugs Gson into Retrofit in both directions. For each service method's body type, Gson supplies
 * a TypeAdapter, which is wrapped in BaseResponseBodyConverter for responses and in
 * BaseRequestBodyConverter for request bodies. Every converter this factory creates shares the one
 * Gson instance it holds.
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

/**
 * Gson-based factory whose responses go through BaseResponseBodyConverter, so only code 200 is
 * accepted.
 */
public class BaseConverterFactory extends Converter.Factory {
    public static BaseConverterFactory create() {
        return create(new Gson());
    }

    public static BaseConverterFactory create(Gson gson) {
        // Rejecting null at creation makes a missing Gson fail here rather than on the first
        // request.
        if (gson == null) throw new NullPointerException("gson == null");
        return new BaseConverterFactory(gson);
    }

    private final Gson gson;

    private BaseConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations,
                                                            Retrofit retrofit) {
        // The adapter is resolved from the full generic type Retrofit passes in, so parameterised
        // body types keep their type arguments.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new BaseResponseBodyConverter<>(adapter);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new BaseRequestBodyConverter<>(gson, adapter);
    }
}
