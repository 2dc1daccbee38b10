/*
 * The names under which the screens reach the keyed bus; each hands out the shared channels of
 * KeyedBus. get(key) gives an untyped channel, get<T>(key) or a Class argument a typed one.
 */
package eventbus


/**
 * The widest of the bus names: get, with, channel and of are four spellings of one lookup, each
 * returning the single channel KeyedBus keeps for the key, so a post through one name reaches
 * observers added through any other.
 */
object MessageBus {
    @JvmStatic
    fun get(key: String): BusChannel<Any?> = KeyedBus.get(key)

    /**
     * JvmName is needed because this generic overload erases to the same JVM signature as the
     * untyped one; Java callers reach it as getAs, and the same renaming holds for withAs,
     * channelAs and ofAs.
     */
    @JvmStatic
    @JvmName("getAs")
    fun <T> get(key: String): BusChannel<T> = KeyedBus.get(key)

    @JvmStatic
    fun with(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("withAs")
    fun <T> with(key: String): BusChannel<T> = KeyedBus.get(key)

    @JvmStatic
    fun channel(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("channelAs")
    fun <T> channel(key: String): BusChannel<T> = KeyedBus.get(key)

    @JvmStatic
    fun of(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("ofAs")
    fun <T> of(key: String): BusChannel<T> = KeyedBus.get(key)

    /**
     * The Class argument is never read; it only fixes T, so get(key, String.class) and get(key)
     * return the same object, and a mismatched class is not checked here.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> get(key: String, type: Class<T>): BusChannel<T> = KeyedBus.get(key)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> with(key: String, type: Class<T>): BusChannel<T> = KeyedBus.get(key)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> channel(key: String, type: Class<T>): BusChannel<T> = KeyedBus.get(key)
}


/**
 * Offers get, getAs and b; b ignores its Class argument like the other typed lookups.
 */
object LiveEventBus {
    @JvmStatic
    fun get(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("getAs")
    fun <T> get(key: String): BusChannel<T> = KeyedBus.get(key)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> b(key: String, type: Class<T>): BusChannel<T> = KeyedBus.get(key)
}


object LiveDataBus {
    @JvmStatic
    fun get(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("getAs")
    fun <T> get(key: String): BusChannel<T> = KeyedBus.get(key)

    @JvmStatic
    fun channel(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("channelAs")
    fun <T> channel(key: String): BusChannel<T> = KeyedBus.get(key)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> get(key: String, type: Class<T>): BusChannel<T> = KeyedBus.get(key)
}


/**
 * getTyped is this object's name for the Class-taking lookup.
 */
object LiveBus {
    @JvmStatic
    fun get(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("getAs")
    fun <T> get(key: String): BusChannel<T> = KeyedBus.get(key)

    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> getTyped(key: String, type: Class<T>): BusChannel<T> = KeyedBus.get(key)
}


/**
 * A key reached through AppEventBus.with and through LiveEventBus.get gives the same channel,
 * since both end in KeyedBus.get.
 */
object AppEventBus {
    @JvmStatic
    fun get(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("getAs")
    fun <T> get(key: String): BusChannel<T> = KeyedBus.get(key)

    @JvmStatic
    fun with(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("withAs")
    fun <T> with(key: String): BusChannel<T> = KeyedBus.get(key)
}


object EventChannel {
    @JvmStatic
    fun get(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("getAs")
    fun <T> get(key: String): BusChannel<T> = KeyedBus.get(key)

    @JvmStatic
    fun of(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("ofAs")
    fun <T> of(key: String): BusChannel<T> = KeyedBus.get(key)
}


object LiveEvents {
    @JvmStatic
    fun get(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("getAs")
    fun <T> get(key: String): BusChannel<T> = KeyedBus.get(key)
}


object ChannelBus {
    @JvmStatic
    fun channel(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("channelAs")
    fun <T> channel(key: String): BusChannel<T> = KeyedBus.get(key)
}


/**
 * Shares the name of greenrobot's EventBus but returns keyed channels. It is unrelated to
 * EventBusHelper's default bus, so events posted on one are never seen on the other.
 */
object EventBus {
    @JvmStatic
    fun get(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("getAs")
    fun <T> get(key: String): BusChannel<T> = KeyedBus.get(key)
}


object EventBusUtils {
    @JvmStatic
    fun get(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("getAs")
    fun <T> get(key: String): BusChannel<T> = KeyedBus.get(key)
}


object EventHub {
    @JvmStatic
    fun get(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("getAs")
    fun <T> get(key: String): BusChannel<T> = KeyedBus.get(key)
}


/**
 * Has only a Class-taking lookup; the key alone selects the channel, as for every name here.
 */
object KeyedEventBus {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun <T> get(key: String, type: Class<T>): BusChannel<T> = KeyedBus.get(key)
}


object LiveEventHelper {
    @JvmStatic
    fun get(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("getAs")
    fun <T> get(key: String): BusChannel<T> = KeyedBus.get(key)
}


/**
 * Like every object in this file, MessageChannel holds no state of its own. The channel map lives
 * only in KeyedBus, whose get is synchronized, so lookups from any thread agree.
 */
object MessageChannel {
    @JvmStatic
    fun get(key: String): BusChannel<Any?> = KeyedBus.get(key)

    @JvmStatic
    @JvmName("getAs")
    fun <T> get(key: String): BusChannel<T> = KeyedBus.get(key)
}
