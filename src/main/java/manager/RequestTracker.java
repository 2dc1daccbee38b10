/*
 * Tracks requests in a weak set and a strong pending list, and isPaused decides whether runRequest
 * calls begin() on a new request or clears it and queues it. pauseRequests and pauseRunningRequests
 * set the flag and move matching requests into the pending list. resumeRequests drops the flag,
 * calls begin() on every tracked request that passes its checks, then empties the list. removeRequest
 * and clearRequests take requests out of both collections and clear them.
 */
package manager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.Request;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import util.CollectionUtils;

/**
 * A class for tracking, canceling, and restarting in progress, completed, and failed requests.
 */
public class RequestTracker {
    /**
     * Weak keys mean a request that nothing else refers to can vanish from this set, and from
     * numRequests in toString, without removeRequest being called.
     */
    private final Set<Request> requests =
            Collections.newSetFromMap(new WeakHashMap<Request, Boolean>());
    /**
     * A plain list holds strong references, so requests queued here stay in the weak set until the
     * list is emptied.
     */
    private final List<Request> pendingRequests = new ArrayList<>();
    private boolean isPaused;

    /**
     * Starts tracking the given request.
     */
    public void runRequest(@NonNull Request request) {
        requests.add(request);
        if (!isPaused) {
            request.begin();
        } else {
            request.clear();
            pendingRequests.add(request);
        }
    }

    /**
     * Stops tracking the given request and clears it, and returns {@code true} if the
     * request was tracked or is null, or {@code false} if the request was not found.
     */
    public boolean removeRequest(@Nullable Request request) {
        if (request == null) {
            // A null request counts as already removed.
            return true;
        }
        // Both collections are always searched. The request is cleared only when at least one of
        // them held it, and that outcome is returned.
        boolean isOwnedByUs = requests.remove(request);
        // Avoid short circuiting.
        isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
        if (isOwnedByUs) {
            request.clear();
        }
        return isOwnedByUs;
    }

    /**
     * Stops tracking and clears all requests, and drops the pending ones.
     */
    public void clearRequests() {
        // Loops over CollectionUtils.snapshot(requests) rather than the live set, because
        // removeRequest removes from that set inside the loop.
        for (Request request : CollectionUtils.snapshot(requests)) {
            removeRequest(request);
        }

        pendingRequests.clear();
    }

    /**
     * Returns {@code true} if requests are currently paused.
     */
    public boolean isPaused() {
        return isPaused;
    }

    /**
     * Pauses and clears all running or completed requests, keeping them as pending.
     */
    public void pauseRequests() {
        // The flag is set first, so runRequest calls made from here on queue the request instead
        // of calling begin().
        isPaused = true;
        for (Request request : CollectionUtils.snapshot(requests)) {
            if (request.isRunning() || request.isComplete()) {
                request.clear();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Pauses all running requests, keeping them as pending.
     */
    public void pauseRunningRequests() {
        isPaused = true;
        for (Request request : CollectionUtils.snapshot(requests)) {
            if (request.isRunning()) {
                request.pause();
                pendingRequests.add(request);
            }
        }
    }

    /**
     * Clears all requests that are neither complete nor cleared and begins them again, or keeps
     * them pending while paused.
     */
    public void restartRequests() {
        for (Request request : CollectionUtils.snapshot(requests)) {
            if (!request.isComplete() && !request.isCleared()) {
                request.clear();
                if (!isPaused) {
                    request.begin();
                } else {
                    pendingRequests.add(request);
                }
            }
        }
    }

    /**
     * Resumes: begins all requests that are neither complete nor running.
     */
    public void resumeRequests() {
        // Unlike restartRequests, this does not clear a request before calling begin() on it.
        isPaused = false;
        for (Request request : CollectionUtils.snapshot(requests)) {
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        // Emptied after the loop, because every tracked request was just visited whether it was
        // pending or not.
        pendingRequests.clear();
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
    }
}
