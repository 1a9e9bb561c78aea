package ads2;

import android.content.Context;
import android.widget.ImageView;

import caching.CachePolicy;
import imageoptions.ImageOptions;
import imaging.ImageRequests;

public class ImageLoader {
    public static void loadImage(Context context, ImageView picture, String url) {
        ImageOptions glideOption = new ImageOptions();
        glideOption.diskCacheStrategy(CachePolicy.SELECTED);
        ImageRequests.with(context).load(url).apply(glideOption).into(picture);
    }
}
