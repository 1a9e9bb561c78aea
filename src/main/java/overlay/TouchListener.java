/*
 * Receives a view with its layout values through onViewReady, and dx, dy offsets through
 * onPosition.
 */
package overlay;

import android.view.View;

public interface TouchListener {

    void onViewReady(int childId, double height, View rootView, int top, int leftInset, int rightInset, int bottom);

    void onPosition(double dx, double dy);
}
