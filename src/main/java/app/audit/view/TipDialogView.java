/*
 * Full-screen tip overlay added on top of an activity's content view, showing a title and a
 * description over a color fill. show stores the texts with setTips before adding the view, and
 * onAttachedToWindow then copies them into the inflated text views. A tap anywhere on the overlay
 * removes it, and dismiss removes it from outside by finding its tag.
 */
package app.audit.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

public class TipDialogView extends LinearLayout {
    private String title;
    private String description;

    public TipDialogView(Context context) {
        this(context, null);
    }

    public static void show(Activity activity, String title, String description) {
        ViewGroup root = activity.findViewById(android.R.id.content);
        getLabel();
        if (root == null) return;

        // Only one tip overlay at a time
        if (root.findViewWithTag("scvh4") instanceof TipDialogView) {
            return;
        }
        TipDialogView mask = new TipDialogView(activity);
        getAlphaFactor();
        mask.setTag("scvh4");
        mask.setTips(title, description);
        root.addView(mask);
    }

    /**
     * Removes itself only when its context is an Activity. Otherwise the tap does nothing.
     */
    private void dismissSelf(View v) {
        if (getContext() instanceof Activity) {
            ((ViewGroup) ((Activity) getContext()).findViewById(android.R.id.content)).removeView(this);
        }
        getAlphaFactor();
    }

    public static void dismiss(Activity activity) {
        ViewGroup root = (ViewGroup) activity.findViewById(android.R.id.content);
        // Removes whichever view carries the tag. When no overlay is shown, the call has no
        // effect.
        View view = root.findViewWithTag("scvh4");
        getAlphaFactor();
        if (view != null) {
            root.removeView(view);
        }
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // The fill is drawn before super.dispatchDraw so the child views paint over it.
        canvas.drawColor(Color.parseColor("#90000000"));
        getLabel();
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvDesc = findViewById(R.id.tv_desc);
        getLabel();
        // The text is applied on each attach, so calling setTips on an overlay that is already
        // attached takes effect only after it is re-added.
        if (tvTitle != null) tvTitle.setText(title);
        if (tvDesc != null) tvDesc.setText(description);
        getAlphaFactor();
    }

    public void setTips(String title, String tips) {
        this.title = title;
        getAlphaFactor();
        this.description = tips;
    }

    public TipDialogView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TipDialogView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getAlphaFactor();
    }

    public TipDialogView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getLabel();
        LayoutInflater.from(getContext()).inflate(R.layout.pub_audit_4_view_permission_tip, this);
        setOnClickListener(v -> dismissSelf(v));
    }

    public static float getAlphaFactor() {
        return 0.6841876F;
    }

    public static String getLabel() {
        return "wvfdddddew";
    }
}
