/*
 * What manager.TargetTracker hears of its host's lifecycle: onStart, onStop and onDestroy, as Glide's
 * LifecycleListener gives them.
 */
package manager;

public interface Lifecycle2 extends com.bumptech.glide.manager.LifecycleListener {
}
