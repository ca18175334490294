/*
 * Checks the JSON envelope like BaseResponseBodyConverter but lets code 601 through as well:
 * {"code":601,...} is parsed into T here yet would throw BaseException(601, msg) there. Other
 * codes throw with the server's "msg", broken or incomplete JSON throws code -8888, and the body
 * is closed in finally.
 */
package com.fentebex.core.net;

import com.google.gson.TypeAdapter;
import com.fentebex.core.base.BaseException;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public class BaseWxResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final TypeAdapter<T> adapter;

    BaseWxResponseBodyConverter(TypeAdapter<T> adapter) {
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        String response = value.string();
        JSONObject mJSONObject;
        try {
            mJSONObject = new JSONObject(response);
            int code = mJSONObject.getInt("code");
            //除200外，601也按正常结果解析
            if (200 != code && 601 != code) {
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
