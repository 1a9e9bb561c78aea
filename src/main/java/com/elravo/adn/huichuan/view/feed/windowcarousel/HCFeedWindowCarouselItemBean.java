/*
 * One carousel entry: an image URL used as the tile cover, an optional video URL, and the image
 * width and height.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import androidx.annotation.Keep;

@Keep
public class HCFeedWindowCarouselItemBean {
    public String imageUrl;
    public String videoUrl;
    public int imageW;
    public int imageH;
}
