/*
 * The type List<T> for Gson: Gson().fromJson(json, ClassTypeWrapper(T::class.java)) reads a JSON
 * array into a list of T.
 */
package win.regin.base.common

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ClassTypeWrapper(private val clazz: Class<*>) : ParameterizedType {
    override fun getActualTypeArguments(): Array<Type> = arrayOf(clazz)

    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Type? = null
}

typealias ListType = ClassTypeWrapper

typealias ListParameterizedType = ClassTypeWrapper
