/*
 * Turns a response body into T after checking the JSON envelope: only "code" 200 reaches the Gson
 * adapter. The whole body text is read once and parsed twice, first as a JSONObject and then by
 * the adapter, and the body is closed in finally.
 */
package com.fentebex.core.net;

import com.google.gson.TypeAdapter;
import com.fentebex.core.base.BaseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class BaseResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    BaseResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();
        JSONObject mJSONObject;
        try {
            mJSONObject = new JSONObject(response);
            int code = mJSONObject.getInt("code");
            if (200 != code) {
                // A missing "msg" throws JSONException here, so the caller then gets -8888 instead
                // of the server code.
                String message = mJSONObject.getString("msg");
                throw new BaseException(code, message);
            }
            return adapter.fromJson(response);
        } catch (JSONException e) {
            e.printStackTrace();
            throw new BaseException(-8888, "解析数据失败");
        } finally {
            value.close();
        }
    }
}
