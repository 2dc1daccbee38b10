/*
 * Stand-in for the video preload cache (it belongs to the video player, which is not rebuilt). It
 * fetches and caches nothing: it keeps the queued tasks, each video URL with the list position it
 * was queued under, and hands every URL back unchanged to be played from its source.
 */
package preload;

import android.text.TextUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public class PreloadManager {

    private static PreloadManager instance;

    private final Map<String, Integer> tasks = new LinkedHashMap<>();

    public static synchronized PreloadManager getInstance() {
        if (instance == null) {
            instance = new PreloadManager();
        }
        return instance;
    }

    public synchronized void addPreloadTask(String url, int position) {
        if (!TextUtils.isEmpty(url)) {
            tasks.put(url, position);
        }
    }

    public synchronized void removePreloadTask(String url) {
        tasks.remove(url);
    }

    public synchronized void removeAllPreloadTask() {
        tasks.clear();
    }

    /** Nothing is being fetched, so there is nothing to pause around the given position. */
    public void pausePreload(int position, boolean isReverseScroll) {
    }

    /** Nothing is fetched, so there is nothing to resume around the given position. */
    public void resumePreload(int position, boolean isReverseScroll) {
    }

    public String getPlayUrl(String url) {
        return url;
    }
}
