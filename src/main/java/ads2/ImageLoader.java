/*
 * Loads the image at url into picture through Glide, with disk caching set to
 * DiskCacheStrategy.ALL, which caches both the source data and the transformed resource.
 */
package ads2;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.Glide;

public class ImageLoader {
    public static void loadImage(Context context, ImageView picture, String url) {
        RequestOptions glideOption = new RequestOptions();
        glideOption.diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).load(url).apply(glideOption).into(picture);
    }
}
