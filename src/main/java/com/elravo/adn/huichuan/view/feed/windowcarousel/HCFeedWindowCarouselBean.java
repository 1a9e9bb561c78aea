/*
 * Plain data holder for one carousel: an identifier plus the list of entries that the view turns
 * into tiles.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import androidx.annotation.Keep;

import java.util.List;

/**
 * Hc feed window carousel 数据
 */
@Keep
public class HCFeedWindowCarouselBean {
    public String id;
    public List<HCFeedWindowCarouselItemBean> items;
}
