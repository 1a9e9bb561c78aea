package navigation;

/** A screen that a hosted page asks to go back. */
public interface BackListener {
    void onBack();
}
