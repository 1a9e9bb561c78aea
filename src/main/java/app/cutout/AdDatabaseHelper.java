package app.cutout;

import android.app.Activity;

/** The screen-cutout (notch) check that app.util2.ScreenUtils2 asks once one is set. */
public interface AdDatabaseHelper {
    boolean hasCutout(Activity activity);

    int measureCutout(Activity activity);
}
