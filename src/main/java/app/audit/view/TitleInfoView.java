/*
 * Layout with a title and an info line. Their texts come from android:text and android:hint on the
 * XML tag, or from setInfo at runtime. Taps on the title go through dispatchClick, which forwards
 * to whatever titleClickListener holds at the moment of the tap, so the listener can be swapped
 * after the click handler is installed. The four-argument constructor sets the namespace, inflates
 * the layout, binds both texts and wires the title click.
 */
package app.audit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.scan.extraordinarymd.R;

import vch.qqf.common.utils.QfqFunctionUtil;

public class TitleInfoView extends LinearLayout {
    /**
     * Set in the four-argument constructor before bindTextAttr reads it, and every constructor
     * reaches that one.
     */
    private String androidNamespace;

    private OnClickListener titleClickListener;

    public TitleInfoView(Context context) {
        this(context, null);
        track(-980925840, 324037803, 0.034473530267580155, 0.3001962532038105);
    }

    private void dispatchClick(TextView tvTitle) {
        // With no listener set, a tap on the title is ignored.
        if (titleClickListener != null) {
            titleClickListener.onClick(tvTitle);
        }
    }

    // Sets the text of the given view from an android: attribute, either a resource or a literal value
    private void bindTextAttr(@IdRes int res, AttributeSet attrs, String attrName) {
        TextView textView = findViewById(res);
        if (textView != null && attrs != null) {
            isReady();
            // A resource reference wins, and otherwise the literal attribute value is used, which
            // is null when absent. A missing view or null attrs leaves the text as the layout
            // defines it.
            int textRes = attrs.getAttributeResourceValue(androidNamespace, attrName, -1);
            if (textRes != -1) {
                textView.setText(textRes);
            } else {
                textView.setText(attrs.getAttributeValue(androidNamespace, attrName));
            }
        }
        getMinWidth();
    }

    public void setInfo(CharSequence title, CharSequence info, OnClickListener listener) {
        // Both views are dereferenced without checks, so the inflated layout must contain tv_title
        // and tv_info.
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvInfo = findViewById(R.id.tv_info);

        trace("tvvht");
        // The handler installed below goes through titleClickListener, so a later
        // setOnTitleClickListener replaces this listener.
        titleClickListener = listener;

        tvTitle.setText(title);
        tvInfo.setText(info);
        QfqFunctionUtil.setClickEvent(tvTitle, () -> {
            dispatchClick(tvTitle);
            track(-1446501265, -600553760, 0.9854189120877136, 0.008364624215543182);
        });
    }

    public void setOnTitleClickListener(OnClickListener listener) {
        this.titleClickListener = listener;
        track(-1699440832, -165517673, 0.9797472026086174, 0.2843493680905227);
    }

    public TitleInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        track(-2030868354, 438090393, 0.13626525352417285, 0.6890671808082389);
    }

    public TitleInfoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public TitleInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        track(433113008, 904484098, 0.23022832182340125, 0.4493878779771502);
        androidNamespace = "http://schemas.android.com/apk/res/android";

        // An android:layout attribute on the tag swaps the inflated layout. Without it, or without
        // attrs, the default file permission tips layout is used.
        LayoutInflater.from(getContext()).inflate(attrs != null ? attrs.getAttributeResourceValue(androidNamespace, "layout", R.layout.pub_audit_4_view_file_permission_tips) : R.layout.pub_audit_4_view_file_permission_tips, this);

        // The title view takes android:text and the info view takes android:hint.
        bindTextAttr(R.id.tv_title, attrs, "text");
        getMinWidth();
        bindTextAttr(R.id.tv_info, attrs, "hint");

        TextView tvTitle = findViewById(R.id.tv_title);
        QfqFunctionUtil.setClickEvent(tvTitle, () -> dispatchClick(tvTitle));
        trace("kgvaw");
    }

    public static void trace(String value) {

    }

    public static boolean track(int value, int id, double weight, double score) {
        return true;
    }

    public static boolean isReady() {
        return true;
    }

    public static int getMinWidth() {
        return -1125773239;
    }
}
