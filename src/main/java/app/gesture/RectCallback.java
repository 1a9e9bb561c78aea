/*
 * One-method listener that receives a RectF, usable as a lambda.
 */
package app.gesture;

import android.graphics.RectF;

public interface RectCallback {
    void onRect(RectF rect);
}
