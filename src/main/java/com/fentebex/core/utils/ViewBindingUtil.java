/*
 * Creates a ViewBinding by reflection. findBindingClass walks the owner's class chain for the
 * first generic argument that is a ViewBinding class, and that class's generated static
 * inflate(LayoutInflater, ViewGroup, boolean) is invoked. The two shorter overloads only fill in
 * the inflater, parent and attach flag before calling the full one.
 */
package com.fentebex.core.utils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 根据类上声明的ViewBinding泛型参数创建ViewBinding
 */
public class ViewBindingUtil {

    /**
     * Activity用：不带父布局
     */
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater) {
        return inflateWithGeneric(genericOwner, layoutInflater, null, false);
    }

    /**
     * 列表项用：以parent提供布局参数，不添加到parent
     */
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, ViewGroup parent) {
        // The parent's context supplies the inflater, so the item inherits that context's theme.
        return inflateWithGeneric(genericOwner, LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * Fragment用
     */
    @SuppressWarnings("unchecked")
    public static <VB extends ViewBinding> VB inflateWithGeneric(Object genericOwner, LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        Class<?> bindingClass = findBindingClass(genericOwner.getClass());
        if (bindingClass == null) {
            // Fails at once when no binding type is found, for example when every argument on the
            // chain is a type variable rather than a concrete class.
            throw new IllegalArgumentException("No ViewBinding type argument found on " + genericOwner.getClass().getName());
        }
        try {
            Method inflate = bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
            // inflate is static, so the receiver is null.
            return (VB) inflate.invoke(null, layoutInflater, parent, attachToParent);
        } catch (InvocationTargetException e) {
            // Errors from the binding itself (a missing view, a failed inflate) surface unchanged.
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            // Checked exceptions and Errors thrown from inflate are wrapped here, with the
            // original kept as the cause.
            throw new IllegalStateException(cause);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 从最下层的类往上找，第一个ViewBinding类型的泛型参数
     */
    private static Class<?> findBindingClass(Class<?> clazz) {
        while (clazz != null && clazz != Object.class) {
            Type type = clazz.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    // Only plain Class arguments are checked, so parameterised or wildcard
                    // arguments are skipped; when several arguments are ViewBinding types, the
                    // first one wins.
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return (Class<?>) argument;
                    }
                }
            }
            clazz = clazz.getSuperclass();
        }
        return null;
    }
}
