/*
 * One-method listener that receives a text message, so it can be implemented with a lambda.
 */
package app.callback2;

public interface MessageListener {

    void onMessage(String msg);

}
