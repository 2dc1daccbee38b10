/*
 * Wraps MMKV with two stores: kv, the lazily opened default store, and interProcessKV, a store
 * with a fixed ID opened in multi-process mode. init must run once before use, because it
 * initializes MMKV and sets the lateinit interProcessKV; reading interProcessKV earlier throws.
 * The put methods pick the typed encode overload from the runtime type of the value. The getters
 * decode with a default when the key is absent.
 */
package win.regin.utils

import android.annotation.SuppressLint
import android.app.Application
import android.content.SharedPreferences
import android.os.Parcelable
import com.tencent.mmkv.MMKV

@SuppressLint("StaticFieldLeak")
object MmKvUtils {
    /**
     * Opened on first access, which must come after MMKV.initialize in init.
     */
    val kv: MMKV by lazy {
        MMKV.defaultMMKV()
    }
    lateinit var interProcessKV: MMKV
    fun init(application: Application){
        val root: String = MMKV.initialize(application)
        "mmkv root: $root".w()
        val mmkvWithID = MMKV.mmkvWithID("interProcessKV", MMKV.MULTI_PROCESS_MODE)
        interProcessKV = mmkvWithID
        // This is the first touch of kv, so it opens the default store; it then writes true under
        // "bool".
        kv.encode("bool", true)
    }
    /**
     * A null value, or a type with no branch such as a List, matches nothing and is dropped
     * without any error.
     */
    fun putKv(key: String?, value: Any?) {
        when (value) {
            is String -> {
                kv.encode(key,value)
            }
            is Float -> {
                kv.encode(key,value)
            }
            is Boolean -> {
                kv.encode(key,value)
            }
            is Int -> {
                kv.encode(key,value)
            }
            is Long -> {
                kv.encode(key,value)
            }
            is Double -> {
                kv.encode(key,value)
            }
            is ByteArray -> {
                kv.encode(key,value)
            }
            is Parcelable -> {
                kv.encode(key,value)
            }
            is Void -> {
                //NONE……
            }
        }
    }

    fun getInt(key:String?, defaultValue: Int =0):Int{
        return kv.decodeInt(key, defaultValue)
    }
    fun getLong(key:String?, defaultValue: Long =0L):Long{
        return kv.decodeLong(key, defaultValue)
    }

    fun remove(key: String?){
        kv.remove(key)
    }
    fun clearAll(){
        kv.clearAll()
    }
    fun getBoolean(key:String?,defaultValue: Boolean =false):Boolean{
        return kv.decodeBool(key, defaultValue)
    }
    fun importFromPreferences(preferences: SharedPreferences){
        kv.importFromSharedPreferences(preferences)
    }

    /**
     * Uses the SharedPreferences-style getString, so defaultValue comes back when the key is
     * missing.
     */
    fun getInterProcessString(key: String?, defaultValue: String?): String? {
        return interProcessKV.getString(key, defaultValue)
    }

    fun removeInterProcess(key: String?) {
        interProcessKV.remove(key)
    }

    /**
     * Unlike putKv, there is no Parcelable branch, so Parcelable values are silently not stored
     * here.
     */
    fun putInterProcess(key: String?, value: Any?){
        when (value) {
            is String -> {
                interProcessKV.encode(key,value)
            }
            is Float -> {
                interProcessKV.encode(key,value)
            }
            is Boolean -> {
                interProcessKV.encode(key,value)
            }
            is Int -> {
                interProcessKV.encode(key,value)
            }
            is Long -> {
                interProcessKV.encode(key,value)
            }
            is Double -> {
                interProcessKV.encode(key,value)
            }
            is ByteArray -> {
                interProcessKV.encode(key,value)
            }
            is Void -> {
                //NONE……
            }
        }
    }

    fun <T : Parcelable> getParcelable(key: String, tClass: Class<T>): T? {
        return kv.decodeParcelable(key, tClass)
    }
    @JvmStatic
    fun decodeStringOrEmpty(key:String?):String?{
        return getString3(key,"")
    }
    fun getString3(key:String?,defaultValue: String?=""):String?{
        return kv.getString(key, defaultValue)
    }

    // The names most callers use for putKv and getString3.
    @JvmStatic
    fun put(key: String?, value: Any?) = putKv(key, value)

    @JvmStatic
    fun putString(key: String?, value: String?) = putKv(key, value)

    @JvmStatic
    fun getString(key: String?, defaultValue: String? = ""): String? = getString3(key, defaultValue)

    @JvmStatic
    fun decodeString(key: String?): String? = getString3(key, null)
}
