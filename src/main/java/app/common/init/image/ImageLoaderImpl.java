package app.common.init.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;

import vch.qqf.common.loader.QfqImageLoader;

/** The app's image loader for the SDK, with Glide. */
public class ImageLoaderImpl implements QfqImageLoader {

    @Override
    public void load(ImageView imageView, String url, int width, int height, int placeholderRes, int errorRes) {
        RequestOptions options = new RequestOptions();
        if (width > 0 && height > 0) {
            options = options.override(width, height);
        }
        if (placeholderRes != 0) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != 0) {
            options = options.error(errorRes);
        }
        RequestBuilder<?> request = Glide.with(imageView).load(url).apply(options);
        request.into(imageView);
    }
}
