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

/**
 * ToolbarView component that inflates a toolbar layout and handles its title, menu and back navigation.
 * Works with an AndroidX Toolbar in the layout, or falls back to a plain back view when there is none.
 */
public class ToolbarView extends LinearLayout {

    /**
     * get title text view
     *
     * @return TextView
     */
    public TextView getTitleTv() {
        return findViewById(R.id.toolbar_title);
    }

    /**
     * Set toolbar menu item click callback
     *
     * @param onMenuItemClickListener Callback
     * @param menuRes                 Menu resource
     */
    public void setMenuItemClickListener(Toolbar.OnMenuItemClickListener onMenuItemClickListener, int menuRes) {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setOnMenuItemClickListener(onMenuItemClickListener);

            // A zero menu resource only sets the listener, leaving any existing menu as it is;
            // each non-zero call inflates again and adds to the items already there.
            if (menuRes != 0) {
                toolbar.inflateMenu(menuRes);
            }

        }
    }

    /**
     * Removes the back affordance; the fallback view is made invisible rather than gone so the
     * title keeps its position.
     */
    public void clearNavigation() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(null);
            toolbar.setNavigationOnClickListener(null);
        } else {
            View backView = findViewById(R.id.iv_page_back);
            if (backView != null) {
                backView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Set back navigation icon and click listener
     *
     * @param navigationIconRes  Back icon resource id
     * @param navigationListener Click listener
     */
    public void setNavigationIcon(@DrawableRes int navigationIconRes, OnClickListener navigationListener) {
        // Try AndroidX Toolbar first
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            toolbar.setNavigationIcon(navigationIconRes);
            toolbar.setNavigationOnClickListener(navigationListener);
        } else {
            // Fallback to a custom back view
            View backView = findViewById(R.id.iv_page_back);
            // Without a Toolbar and without a back view the call does nothing.
            if (backView != null) {
                backView.setVisibility(View.VISIBLE);
                backView.setOnClickListener(navigationListener);
            }
        }
    }

    public ToolbarView(Context context) {
        this(context, null);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToolbarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // The root tag's android:layout attribute, when given as a resource reference, replaces
        // the default toolbar layout; any replacement must keep the toolbar_title, toolbar or
        // iv_page_back ids for the methods here to find anything.
        int toolbarLayoutId = attrs != null ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_toolbar_view) : R.layout.pub_toolbar_view;
        LayoutInflater.from(getContext()).inflate(toolbarLayoutId, this);

        TextView tvTitle = getTitleTv();
        if (tvTitle != null && attrs != null) {
            // Prioritize resource ID text, then string text
            int textResId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "text", -1);
            // A text given as a string resource wins; otherwise the literal string is used, and a
            // missing attribute sets the title to null.
            if (textResId != -1) {
                tvTitle.setText(textResId);
            } else {
                String titleTxt = attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text");
                tvTitle.setText(titleTxt);
            }


            // 1. Try a literal color value first, then a color resource
            int textColor = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", -1);
            // A literal color equal to -1 (opaque white) is told apart from "not set" by a second
            // read with a different default; anything else falls through to the resource lookup.
            if (textColor != -1 || attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textColor", 0) == -1) {
                tvTitle.setTextColor(textColor);
            } else {
                int textColorRes = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "textColor", -1);
                if (textColorRes != -1) {
                    tvTitle.setTextColor(context.getColor(textColorRes));
                }
            }


            // 2. Support custom font size usage
            TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
            int textSize = ta.getDimensionPixelSize(R.styleable.pub_round_view_android_textSize, -1);
            ta.recycle();
            if (textSize != -1) {
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            }


            // 3. Support style
            int textStyle = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "textStyle", -1);
            if (textStyle != -1) {
                // The style value is passed as a Typeface style with no base typeface, so 1 gives
                // bold and 2 gives italic on the default face.
                tvTitle.setTypeface(null, textStyle);
            }
        }
    }


}
