/*
 * A Glide target that manager.TargetTracker keeps and hands its host's lifecycle on to (onStart,
 * onStop, onDestroy): Glide's Target, which carries those calls.
 */
package target;

public interface BitmapTarget<R> extends com.bumptech.glide.request.target.Target<R> {
}
