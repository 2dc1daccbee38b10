/*
 * Keeps a weak set of BitmapTargets and forwards onStart, onStop and onDestroy to each target in
 * it. A target therefore only hears lifecycle events between addTarget and removeTarget or
 * clearTargets, or until it is collected.
 */
package manager;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import target.BitmapTarget;
import util.CollectionUtils;

/**
 * Holds the current set of targets and passes lifecycle events on to them.
 */
public final class TargetTracker implements Lifecycle2 {
    /**
     * Weak keys let a target that nothing else refers to drop out without removeTarget; iteration
     * follows the map's order, not insertion order.
     */
    private final Set<BitmapTarget<?>> targets =
            Collections.newSetFromMap(new WeakHashMap<BitmapTarget<?>, Boolean>());

    /**
     * Removes all tracked {@link BitmapTarget}s.
     */
    public void clearTargets() {
        targets.clear();
    }

    /** Returns the list of current {@link BitmapTarget}s. */
    @NonNull
    public List<BitmapTarget<?>> getTargets() {
        return CollectionUtils.snapshot(targets);
    }

    /**
     * Adds the given {@link BitmapTarget} to the tracked set to receive lifecycle events.
     */
    public void addTarget(@NonNull BitmapTarget<?> target) {
        targets.add(target);
    }

    /**
     * Removes the given {@link BitmapTarget} so it no longer receives lifecycle events.
     */
    public void removeTarget(@NonNull BitmapTarget<?> target) {
        targets.remove(target);
    }

    @Override
    public void onDestroy() {
        // Each lifecycle callback loops over CollectionUtils.snapshot(targets) rather than the
        // live set.
        for (BitmapTarget<?> target : CollectionUtils.snapshot(targets)) {
            target.onDestroy();
        }
    }

    @Override
    public void onStart() {
        for (BitmapTarget<?> target : CollectionUtils.snapshot(targets)) {
            target.onStart();
        }
    }

    @Override
    public void onStop() {
        for (BitmapTarget<?> target : CollectionUtils.snapshot(targets)) {
            target.onStop();
        }
    }
}
