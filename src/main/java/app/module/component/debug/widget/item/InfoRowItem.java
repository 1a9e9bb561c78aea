package app.module.component.debug.widget.item;

import android.content.Context;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the debug screen's info lists: a name on the left and its value on the right.
 */
public class InfoRowItem extends LinearLayout {
    private final TextView leftView;
    private final TextView rightView;

    public InfoRowItem(Context context, String left, String right, float textSize) {
        super(context);
        setOrientation(HORIZONTAL);
        leftView = new TextView(context);
        rightView = new TextView(context);
        leftView.setText(left);
        rightView.setText(right);
        leftView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        rightView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        addView(leftView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(rightView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 2));
    }

    public CharSequence getRightText() {
        return rightView.getText();
    }

    public TextView getRightView() {
        return rightView;
    }
}
