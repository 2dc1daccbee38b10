/*
 * Puts key/value pairs into an Intent's extras, choosing the typed putExtra for each value, and
 * returns the same Intent so that it can be handed to startActivity. A null value removes the key.
 * The extension functions and the IntentBuilder object are the names callers use for it.
 */
package win.regin.base.common

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * Each named function here and below forwards to fillIntent, so they all behave the same and
 * differ only in the name callers use.
 */
object IntentBuilder {
    @JvmStatic
    fun fillIntent(intent: Intent, vararg params: Pair<String, Any?>): Intent {
        for ((key, value) in params) {
            // The first matching branch wins, so the order matters. A Kotlin Int is also
            // Serializable, so it is stored as an int extra rather than a Serializable. A Bundle
            // is also Parcelable, so it takes the Bundle overload.
            when (value) {
                // A null value removes any extra already stored under key instead of storing null.
                null -> intent.removeExtra(key)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is CharSequence -> intent.putExtra(key, value)
                is String -> intent.putExtra(key, value)
                is Float -> intent.putExtra(key, value)
                is Double -> intent.putExtra(key, value)
                is Char -> intent.putExtra(key, value)
                is Short -> intent.putExtra(key, value)
                is Byte -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is IntArray -> intent.putExtra(key, value)
                is LongArray -> intent.putExtra(key, value)
                is FloatArray -> intent.putExtra(key, value)
                is DoubleArray -> intent.putExtra(key, value)
                is CharArray -> intent.putExtra(key, value)
                is ShortArray -> intent.putExtra(key, value)
                is BooleanArray -> intent.putExtra(key, value)
                is ByteArray -> intent.putExtra(key, value)
                is Array<*> -> when {
                    // isArrayOf checks the array's element type, not its contents. A String array
                    // takes the String[] overload. A CharSequence array holding only strings skips
                    // the String branch and is stored as CharSequence[].
                    value.isArrayOf<String>() -> intent.putExtra(key, value)
                    // A Parcelable array goes to the Parcelable[] overload. Object arrays of other
                    // element types fall through to the Serializable cast below.
                    value.isArrayOf<Parcelable>() -> intent.putExtra(key, value)
                    value.isArrayOf<CharSequence>() -> intent.putExtra(key, value)
                    else -> intent.putExtra(key, value as Serializable)
                }
                is Serializable -> intent.putExtra(key, value)
                else -> throw IllegalArgumentException("Intent extra $key has unsupported type ${value.javaClass.name}")
            }
        }
        // Returns the same Intent that was passed in, so calls can be chained or passed straight
        // to startActivity. If an unsupported value throws first, the pairs before it stay in the
        // Intent.
        return intent
    }

    /**
     * Each alias passes the vararg on with the spread operator, so every pair reaches fillIntent.
     */
    @JvmStatic
    fun withExtras(intent: Intent, vararg params: Pair<String, Any?>) = fillIntent(intent, *params)

    @JvmStatic
    fun putExtras(intent: Intent, vararg params: Pair<String, Any?>) = fillIntent(intent, *params)

    @JvmStatic
    fun fillIntentArguments(intent: Intent, vararg params: Pair<String, Any?>) = fillIntent(intent, *params)

    @JvmStatic
    fun fillIntentArgs(intent: Intent, vararg params: Pair<String, Any?>) = fillIntent(intent, *params)

    @JvmStatic
    fun fillExtras(intent: Intent, vararg params: Pair<String, Any?>) = fillIntent(intent, *params)

    @JvmStatic
    fun fillArguments(intent: Intent, vararg params: Pair<String, Any?>) = fillIntent(intent, *params)

    @JvmStatic
    fun withParams(intent: Intent, vararg params: Pair<String, Any?>) = fillIntent(intent, *params)

    @JvmStatic
    fun putParams(intent: Intent, vararg params: Pair<String, Any?>) = fillIntent(intent, *params)

    @JvmStatic
    fun build(intent: Intent, vararg params: Pair<String, Any?>) = fillIntent(intent, *params)
}

/**
 * The extension forms use the receiver as the Intent to fill and return that same receiver.
 */
fun Intent.withExtras(vararg params: Pair<String, Any?>): Intent = IntentBuilder.fillIntent(this, *params)

fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent = IntentBuilder.fillIntent(this, *params)

fun Intent.fillIntentArguments(vararg params: Pair<String, Any?>): Intent = IntentBuilder.fillIntent(this, *params)

fun Intent.fillExtras(vararg params: Pair<String, Any?>): Intent = IntentBuilder.fillIntent(this, *params)

fun Intent.fillArguments(vararg params: Pair<String, Any?>): Intent = IntentBuilder.fillIntent(this, *params)

fun Intent.withArguments(vararg params: Pair<String, Any?>): Intent = IntentBuilder.fillIntent(this, *params)

fun Intent.putExtraPairs(vararg params: Pair<String, Any?>): Intent = IntentBuilder.fillIntent(this, *params)

fun Intent.createIntent(vararg params: Pair<String, Any?>): Intent = IntentBuilder.fillIntent(this, *params)

/**
 * The top-level form takes the Intent as its first argument.
 */
fun applyExtras(intent: Intent, vararg params: Pair<String, Any?>): Intent = IntentBuilder.fillIntent(intent, *params)

/** The extra under [key] when it holds a T, else null. */
@Suppress("DEPRECATION")
inline fun <reified T> Intent.getExtra(key: String): T? = extras?.get(key) as? T
