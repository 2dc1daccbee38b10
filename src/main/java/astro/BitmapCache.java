/*
 * Memory cache of bitmaps by string key, bounded by total bitmap bytes; once the cap is passed it
 * evicts the least recently used entries.
 */
package astro;

import android.graphics.Bitmap;
import android.util.LruCache;

//定义Bitmap缓存类
public class BitmapCache {
    //定义缓存对象和最大缓存大小
    private LruCache<String, Bitmap> cache;

    //初始化缓存对象
    public BitmapCache() {
        // The cap is 10 × 1024 × 1024 = 10,485,760, in the units sizeOf returns.
        cache = new LruCache<String, Bitmap>(10 * 1024 * 1024) {
            //重写sizeOf方法，返回缓存项的大小
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount();
            }
        };
    }

    //根据key获取缓存中的Bitmap
    public Bitmap getBitmap(String key) {
        return cache.get(key);
    }

    //根据key将Bitmap存入缓存
    public void putBitmap(String key, Bitmap bitmap) {
        // 首先，检查指定key是否对应的Bitmap已存在于缓存中。
        // 若不存在，则将传入的Bitmap放入缓存中，实现避免重复存储的功能。
        if (getBitmap(key) == null) {
            // An existing entry is never replaced, and the lookup above also marks it as recently
            // used.
            cache.put(key, bitmap);
        }
    }
}
