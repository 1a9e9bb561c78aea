/*
 * Int constants, kept only in source, that mark carousel content as images or videos; UNKNOWN is
 * the default, and the carousel view rejects it.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import androidx.annotation.Keep;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@Keep
public @interface HCFeedWindowCarouselContentType {
    int UNKNOWN = 0;
    int IMAGE = 1;
    int VIDEO = 2;
}
