package app.util7;

import android.content.Context;

/**
 * Looks up the app's resources by name; 0 when there is none.
 */
public class ResourceHelper {
    public static int getStringId(Context context, String name) {
        return context.getResources().getIdentifier(name, "string", context.getPackageName());
    }
}
