/*
 * Single-method callback that receives one message string; implementations decide how to handle
 * it.
 */
package app.ads2;

public interface AdMessageListener {

    void onMessage(String msg);

}
