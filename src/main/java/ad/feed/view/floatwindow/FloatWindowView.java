package ad.feed.view.floatwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** The floating feedback button the app lays over its pages: a round badge with its word on it. */
public class FloatWindowView extends FrameLayout {

    private final TextView label;

    public FloatWindowView(Context context) {
        super(context);
        label = new TextView(context);
        label.setText("反馈");
        label.setTextColor(Color.WHITE);
        label.setGravity(Gravity.CENTER);
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        badge.setColor(Color.parseColor("#FF2F6BFF"));
        label.setBackground(badge);
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(label, new LayoutParams(size, size));
    }

    public void setClickListener(OnClickListener listener) {
        label.setOnClickListener(listener);
    }
}
