/*
 * Stand-in for the MG ad SDK, which is not served here: the listener its service reports to when
 * it is created, destroyed, or has something to tell.
 */
package monitor;

public abstract class AdParams {
    public abstract void onCreated(long time);

    public abstract void onDestroyed(long time);

    public abstract void onInfo(String info);
}
