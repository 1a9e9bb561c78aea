/*
 * Builds the footer that sits after the last carousel tile: a vertical, centred column with a
 * small arrow icon above a short tip text. Every constructor funnels into the three-argument one,
 * which calls init after super, so the two children are created once per instance, the arrow first
 * and then the text. Colours, strings and the icon come from named resources looked up at build
 * time.
 */
package com.elravo.adn.huichuan.view.feed.windowcarousel;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elravo.adn.base.utils.DisplayUtil;
import com.elravo.sdk.util.ResourceUtil;

public class HCFeedWindowCarouselFooterView extends LinearLayout {
    public HCFeedWindowCarouselFooterView(@NonNull Context context) {
        // Passes null attributes; the chain ends in the three-argument constructor, which does the
        // actual setup.
        this(context, null);
    }

    private void init(@NonNull Context context) {
        // 24dp of horizontal padding and none vertically, so the height comes from the 12dp icon,
        // the 7dp gap and the text.
        final int horizontalPadding = DisplayUtil.dip2px(context, 24);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
        setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        setOrientation(VERTICAL);

        initArrowView(context);
        initTipsView(context);
    }

    private void initArrowView(@NonNull Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(ResourceUtil.getDrawableId(context, "noah_adn_ic_left_arrow"));
        int size = DisplayUtil.dip2px(context, 12F);
        addView(imageView, new LayoutParams(size, size));
    }

    private void initTipsView(@NonNull Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setTextColor(ResourceUtil.getColor(context, "noah_window_carousel_footer_tips_text_color"));
        textView.setIncludeFontPadding(false);
        textView.setText(ResourceUtil.getString(context, "noah_hc_window_carousel_footer_tips"));
        // Fixes the text width at 15dp and wraps its height, so a longer tip wraps onto several
        // lines under the arrow.
        LayoutParams layoutParams = new LayoutParams(DisplayUtil.dip2px(context, 15), ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = DisplayUtil.dip2px(context, 7);
        addView(textView, layoutParams);
    }

    public HCFeedWindowCarouselFooterView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HCFeedWindowCarouselFooterView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }
}
