package vch.qqf.common.loader;

import android.widget.ImageView;

/** The app's image loader, set with {@link vch.qqf.common.utils.QfqImageUtil#init}. */
public interface QfqImageLoader {
    /**
     * Shows the image at the url or path in the view. A width or height of 0 keeps the image's
     * own; a resource of 0 means none.
     */
    void load(ImageView imageView, String url, int width, int height, int placeholderRes, int errorRes);
}
