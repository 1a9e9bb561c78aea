/*
 * Single no-argument hook invoked to signal that some work finished.
 */
package app.route;

/**
 * 通用完成回调
 */
public interface Callback {

    void onComplete();

}
