/*
 * Carousel callbacks: a released pull that did or did not fall within the distance window, and a
 * debounced end of scrolling.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import androidx.annotation.Keep;

@Keep
public interface IWindowCarouselListener {
    void onOverScrollFinished(boolean isMeetConditionDistance);

    void onScrollFinished();
}
