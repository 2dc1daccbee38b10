/*
 * The folder where the shared audio player caches what it streams: "audio" in the app's cache
 * folder, made on first use.
 */
package audiocache

import com.talletra.goddess.kt.base.UserInstance
import java.io.File

object AudioCacheDir {
    @JvmStatic
    fun get(): File = File(UserInstance.applicationContext.cacheDir, "audio").apply { mkdirs() }
}
