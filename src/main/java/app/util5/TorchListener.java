/*
 * Callback receiving the new torch state, true meaning on and false meaning off.
 */
package app.util5;

public interface TorchListener {
    void onTorchChanged(boolean isOn);
}
