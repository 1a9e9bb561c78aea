package span;

import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

/**
 * A drawable in a line of text, at the bounds its caller gave it (the measure help's tick icon).
 */
public class DrawableSpan extends ImageSpan {

    public DrawableSpan(Drawable drawable) {
        super(drawable);
    }
}
