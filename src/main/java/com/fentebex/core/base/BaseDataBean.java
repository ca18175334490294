package com.fentebex.core.base;

/**
 * 接口返回的统一外层结构 {code, msg, data}
 *
 * @param <T> data的类型；不关心data时按原始类型使用
 */
public class BaseDataBean<T> {
    /**
     * 状态码，200为成功
     */
    private int code;
    /**
     * 提示信息
     */
    private String msg;
    /**
     * 数据
     */
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
