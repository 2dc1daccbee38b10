package manager;

import androidx.annotation.NonNull;

import java.util.Set;

/**
 * A node in a tree that can report all of its descendants.
 */
public interface RequestManagerTreeNode {
    /** Returns all descendants relative to the current instance. */
    @NonNull
    Set<com.bumptech.glide.RequestManager> getDescendants();
}
