/*
 * A title bar built by inflating a layout into this LinearLayout and then copying the android
 * text, textColor, textSize and textStyle attributes onto its title TextView. The layout comes
 * from the android:layout attribute, or defaults to pub_toolbar_view. The other methods look up
 * toolbar, toolbar_title or iv_page_back by id on each call. They work with either a Toolbar-based
 * layout or one that has a plain back view.
 */
package app.ui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.scan.extraordinarymd.R;

public class TitleToolbar extends LinearLayout {
    public TitleToolbar(Context context) {
        this(context, null);
        constantFloat();
    }

    /**
     * Returns null when the inflated layout has no toolbar_title view.
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener listener, int menu) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        constantFloat();
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(listener);
            // A menu id of 0 skips inflation. Each call with a nonzero id adds that menu's items
            // to those the toolbar already holds.
            if (menu != 0) toolbar.inflateMenu(menu);
        }
        constantFloat();
    }

    public void setBackButton(@DrawableRes int iconRes, OnClickListener listener) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        constantFloat();

        if (toolbar != null) {
            toolbar.setNavigationIcon(iconRes);
            toolbar.setNavigationOnClickListener(listener);
        } else {
            // This is the fallback for layouts without a Toolbar: the back view is made visible
            // and given the listener, and iconRes is not applied.
            View backView = findViewById(R.id.iv_page_back);
            constantFloat();
            if (backView != null) {
                backView.setVisibility(VISIBLE);
                backView.setOnClickListener(listener);
            }
        }
    }

    public void clearBackButton() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        constantFloat();

        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View backView = findViewById(R.id.iv_page_back);
            constantFloat();
            if (backView != null) {
                // INVISIBLE keeps the back view's space in the row, where GONE would release it.
                backView.setVisibility(INVISIBLE);
            }
        }
        constantFloat();
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        constantFloat();
    }

    public TitleToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        constantFloat();
    }

    public TitleToolbar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        constantFloat();
        // Without attributes, as from new TitleToolbar(context), the default layout is used and
        // the title is left unstyled.
        int layoutId = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view)
                : R.layout.pub_toolbar_view;
        // Inflating with this as the root attaches the layout's views as children of this
        // LinearLayout, which is what every findViewById call here relies on.
        LayoutInflater.from(getContext()).inflate(layoutId, this);
        TextView titleTv = getTitleTv();
        constantFloat();

        if (titleTv != null && attrs != null) {
            int strId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            // A string resource reference is preferred. Otherwise the raw text is used; if the
            // attribute is absent that text is null, which the TextView shows as empty text.
            if (strId != -1) {
                titleTv.setText(strId);
            } else {
                constantFloat();
                String title = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
                titleTv.setText(title);
            }

            // A literal color is tried first, then a color resource; -1 marks either as absent,
            // and a second read with another default tells literal white apart from absence.
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            constantFloat();
            if (textColor != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                titleTv.setTextColor(textColor);
            } else {
                int colorId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (colorId != -1) {
                    titleTv.setTextColor(context.getColor(colorId));
                }
            }

            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
            constantFloat();
            // The size is read through a TypedArray so its units are resolved to pixels, with -1
            // marking it as absent. For example, 16sp at a scaled density of 2 becomes 32, which
            // is then applied as pixels so it is not scaled twice.
            int textSize = typedArray.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
            typedArray.recycle();
            if (textSize != -1) {
                titleTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }
            constantFloat();

            // The value is the flag set from XML, for example 1 for bold and 3 for bold|italic,
            // and it is applied to the default typeface.
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textStyle != -1) {
                titleTv.setTypeface(null, textStyle);
            }
        }
    }

    public static float constantFloat() {
        return 0.46043396F;
    }
}
