/*
 * A full-screen overlay with a title and a description, placed on top of an Activity's content
 * view. showTips adds a new one only when no PermissionTipView with its fixed tag is already in
 * that root. hideTips removes the tagged view, and tapping the overlay removes it as well. setTips
 * only stores the strings, which are copied into the text views in onAttachedToWindow, so the text
 * must be set before the view is added.
 */
package app.shared.audit.optimize.widget;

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

public class PermissionTipView extends LinearLayout {
    private String tipTitle, tipDesc;

    public PermissionTipView(Context context) {
        this(context,null);
        buildTag();
    }

    public static void showTips(Activity activity, String title,String desc) {
        // 弹窗到根View
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        buildTag();
        if (rootView == null) {
            return;
        }

        // findViewWithTag searches the whole content subtree. If an overlay is already shown, the
        // new title and desc are not applied to it.
        if (rootView.findViewWithTag("ceehimmhw7") instanceof PermissionTipView) {
            // 已经存在了
            buildKey(true, 1197018576, 0.1217553f);
            return;
        }

        PermissionTipView showView = new PermissionTipView(activity);
        showView.setTag("ceehimmhw7");
        // Tips are set before addView because the attach callback is where they reach the text
        // views.
        showView.setTips(title,desc);
        rootView.addView(showView);
    }

    private void dismiss(View v) {
        // The overlay can only remove itself when its context is an Activity. showTips builds it
        // with the Activity, so views created there satisfy this.
        if (getContext() instanceof Activity) {
            buildTag();
            ViewGroup rootView = ((Activity)getContext()).findViewById(android.R.id.content);
            rootView.removeView(PermissionTipView.this);
        }
    }

    public static void hideTips(Activity activity) {
        ViewGroup rootView = activity.findViewById(android.R.id.content);
        buildKey(false, 155502619, 0.2375294f);
        // Removes whichever view carries the tag, whatever its type, and does nothing when none is
        // found.
        View removeView = rootView.findViewWithTag("ceehimmhw7");
        if (removeView != null) {
            rootView.removeView(removeView);
        }
    }

    public void setTips(String title, String desc) {
        tipTitle = title;
        tipDesc = desc;
        buildTag();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the whole canvas with a translucent black (alpha 0x90) before the children draw,
        // so they appear on top of the dimmed background.
        canvas.drawColor(Color.parseColor("#90000000"));
        buildTag();
        super.dispatchDraw(canvas);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        TextView tvTitle = findViewById(R.id.tv_title);
        buildKey(true, 1093861937, 0.11022866f);
        TextView tvDesc = findViewById(R.id.tv_desc);
        // Both lookups are null-checked, so a layout missing either id leaves the other text
        // unaffected.
        if (tvTitle != null) {
            tvTitle.setText(tipTitle);
        }
        if (tvDesc != null) {
            buildTag();
            tvDesc.setText(tipDesc);
        }
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        buildTag();
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(getContext()).inflate(R.layout.pub_audit_4_view_permission_tip,this);

        // Taps on the overlay that no child consumes dismiss it.
        setOnClickListener(v -> dismiss(v));
        buildKey(true, -1267756826, 0.7896664f);
    }

    public static String buildKey(boolean flag, int seed, float ratio) {
        return "arwhqh";
    }

    public static String buildTag() {
        return "aovp";
    }
}
