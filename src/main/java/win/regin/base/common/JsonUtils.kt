/*
 * JSON through one shared Gson: objects to text, and a stored JSON array back to a list of
 * strings (null when the text is not such an array).
 */
package win.regin.base.common

import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken

object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun toJson(any: Any?): String = gson.toJson(any)

    @JvmStatic
    fun toJsonString(any: Any?): String = toJson(any)

    @JvmStatic
    fun toList(json: String): List<String>? = try {
        gson.fromJson(json, object : TypeToken<List<String>>() {}.type)
    } catch (e: JsonParseException) {
        null
    }
}
