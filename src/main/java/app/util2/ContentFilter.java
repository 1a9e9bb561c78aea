package app.util2;

import android.text.TextUtils;

/**
 * Decides whether a menu text may be searched: it must hold something besides white space.
 */
public final class ContentFilter {

    private ContentFilter() {
    }

    public static boolean isValid(String content) {
        return !TextUtils.isEmpty(content) && !content.trim().isEmpty();
    }
}
