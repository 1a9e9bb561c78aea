/*
 * Provides an empty frame container with no behavior of its own. Each of its four constructors
 * passes its arguments straight to the matching FrameLayout constructor, so the view can be built
 * in code or inflated from layout XML like any plain frame layout, with only the parent's handling
 * of attributes and styles.
 */
package ad.feed.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.NonNullMarker;
import annotations.NullableMarker;

public class PlaceholderAdView extends FrameLayout {

    public PlaceholderAdView(@NonNull @NonNullMarker Context context) {
        super(context);
    }

    public PlaceholderAdView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs) {
        super(context, attrs);
    }

    public PlaceholderAdView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlaceholderAdView(@NonNull @NonNullMarker Context context, @Nullable @NullableMarker AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
