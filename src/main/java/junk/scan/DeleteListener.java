/*
 * Notified by DeleteTask when a deletion run starts and when it finishes.
 */
package junk.scan;

public interface DeleteListener {
    void onStart();

    void onFinish();
}
