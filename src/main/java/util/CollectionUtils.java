/*
 * Collection helpers of the request and target trackers (manager.RequestTracker, manager.TargetTracker):
 * snapshot copies a collection into a new list, so that the trackers can walk it while a request or
 * target removes itself. Glide's Util.getSnapshot does that work.
 */
package util;

import androidx.annotation.NonNull;

import com.bumptech.glide.util.Util;

import java.util.Collection;
import java.util.List;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @NonNull
    public static <T> List<T> snapshot(@NonNull Collection<T> other) {
        return Util.getSnapshot(other);
    }
}
