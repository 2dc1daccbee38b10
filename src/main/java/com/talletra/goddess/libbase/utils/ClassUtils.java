/*
 * Creates an instance of a type argument of an object's generic superclass, through its no-arg
 * constructor: for class A extends B<C, D>, getNewInstance(a, 0) gives a new C.
 */
package com.talletra.goddess.libbase.utils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public final class ClassUtils {
    private ClassUtils() {
    }

    /** The new instance, or null when the argument is not a class with an accessible no-arg constructor. */
    public static Object getNewInstance(Object object, int index) {
        if (object == null) {
            return null;
        }
        Type superclass = object.getClass().getGenericSuperclass();
        if (!(superclass instanceof ParameterizedType)) {
            return null;
        }
        Type[] args = ((ParameterizedType) superclass).getActualTypeArguments();
        if (index < 0 || index >= args.length || !(args[index] instanceof Class)) {
            return null;
        }
        try {
            return ((Class<?>) args[index]).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | RuntimeException e) {
            LogUtils.e("ClassUtils", e);
            return null;
        }
    }
}
