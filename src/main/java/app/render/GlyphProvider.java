/*
 * Base for string-keyed glyph lookups: by default no glyph exists and the bitmap and typeface
 * loaders return null.
 */
package app.render;

import android.graphics.Bitmap;
import android.graphics.Typeface;

/**
 * 占位符类，虚函数，需要实现自己的业务逻辑
 */
public abstract class GlyphProvider {
    public boolean hasGlyph(String s) {
        return false;
    }

    public Bitmap loadBitmap(String s) {
        return null;
    }

    public Typeface loadTypeface(String s, int i, String s1) {
        return null;
    }

}
