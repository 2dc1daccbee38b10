/*
 * Stand-in for the wakelock_plus plugin's dev.fluttercommunity.plus.wakelock.NoActivityException,
 * which no registry serves: thrown when the wake lock is used while no activity is set.
 */
package dev.fluttercommunity.plus.wakelock;

public class NoActivityException extends RuntimeException {
    public NoActivityException() {
        super("wakelock requires a foreground activity");
    }
}
