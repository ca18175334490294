package com.fentebex.core.utils;

import java.lang.reflect.ParameterizedType;

/**
 * 泛型工具：按父类上声明的泛型参数取类或创建对象
 */
public class TUtil {

    /**
     * 创建对象的父类第i个泛型参数的实例（需有无参构造）
     *
     * @return 实例，取不到或创建失败时为null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getNewInstance(Object o, int i) {
        try {
            return ((Class<T>) getInstance(o, i)).newInstance();
        } catch (InstantiationException | IllegalAccessException | NullPointerException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 取对象的父类第i个泛型参数的类
     *
     * @return Class，父类没有声明泛型参数时为null
     */
    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Object o, int i) {
        // Only the direct superclass is read, so the argument must be declared by o's own class.
        try {
            return (T) ((ParameterizedType) o.getClass().getGenericSuperclass()).getActualTypeArguments()[i];
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return null;
    }
}
