package ui.callbacks;

/**
 * Callback interface for float-value changes.
 */
public interface FloatListener {
    void onValueChanged(float value);
}
