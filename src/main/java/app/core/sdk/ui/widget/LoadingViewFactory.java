/*
 * Supplies the loading overlay for ViewBuilders. createView reuses contentView when it is already
 * a GlobalLoadingStatusView and builds a new one otherwise, then passes the status to updateState.
 * The overlay is a full-size clickable RelativeLayout holding a centered, rounded dark box with a
 * spinner and a text label. Only status 2 changes the view, setting it GONE; any other status
 * leaves its visibility as it was.
 */
package app.core.sdk.ui.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import loading.ViewBuilders;

import ads2.DisplayUtil;

import strings.StringDecoder;

public class LoadingViewFactory implements ViewBuilders.ViewFactory {

    @Override
    public View createView(ViewBuilders.ViewBuilderContext viewBuilderContext, View contentView, int currentStatus) {
        // Because updateState only ever sets GONE, a reused overlay that was hidden stays hidden
        // for any later status passed here.
        GlobalLoadingStatusView statusView = fetchOrCreateStatusView(viewBuilderContext, contentView);

        statusView.updateState(currentStatus);
        return statusView;
    }

    /**
     * @param viewBuilderContext 上下文环境
     * @param contentView        当前控件
     * @return 返回已有或新建的loading视图
     */
    private GlobalLoadingStatusView fetchOrCreateStatusView(ViewBuilders.ViewBuilderContext viewBuilderContext, View contentView) {
        // 检测当前是否已有loading视图
        GlobalLoadingStatusView view = null;
        // instanceof is false for null, so a null contentView also leads to a new view.
        if (contentView instanceof GlobalLoadingStatusView) {
            view = (GlobalLoadingStatusView) contentView;
        }

        // 没有则新建
        if (view == null) {
            return new GlobalLoadingStatusView(viewBuilderContext.getContext(),
                    viewBuilderContext.getRetryAction());
        }

        return view;
    }

    /**
     * A non-static inner class, so each instance keeps a reference to the enclosing factory. It
     * lays out its single child vertically, centered horizontally.
     */
    public class GlobalLoadingStatusView extends LinearLayout {

        public GlobalLoadingStatusView(Context context, final Runnable retryAction) {
            super(context);
            setOrientation(LinearLayout.VERTICAL);
            setGravity(Gravity.CENTER_HORIZONTAL);

            addView(buildLayout(context));
        }

        /**
         * 动态生成LoadingLayout
         *
         * @return RelativeLayout
         */
        private View buildLayout(Context context) {
            RelativeLayout layout = new RelativeLayout(context);
            // Fills its parent so the dark box can be centered over the whole covered area.
            layout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // 背景色
            GradientDrawable drawable = new GradientDrawable();
            drawable.setCornerRadius(DisplayUtil.dpToPx(context, 6F));
            // ARGB black with alpha 0xc0 (192 of 255), roughly 75% opaque, so content beneath
            // shows faintly.
            drawable.setColor(0xc0000000);
            // 进度条布局
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setBackground(drawable);
            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            int left = DisplayUtil.dpToPx(context, 10F);
            int top  = DisplayUtil.dpToPx(context, 10F);
            linearLayout.setPadding(left, top, left, top);
            // 中间布局
            RelativeLayout.LayoutParams pramMiddle = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            pramMiddle.addRule(RelativeLayout.CENTER_HORIZONTAL);
            pramMiddle.addRule(RelativeLayout.CENTER_VERTICAL);
            linearLayout.setLayoutParams(pramMiddle);
            // 圆形进度条
            android.widget.ProgressBar progressBar = new android.widget.ProgressBar(context, null, 0, android.R.style.Widget_Holo_Light_ProgressBar_Inverse);
            // 设置圆形进度条宽高
            int width = DisplayUtil.dpToPx(context, 25F);
            int height = DisplayUtil.dpToPx(context, 25F);
            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(width, height);
            param.gravity = Gravity.CENTER;
            int margin = DisplayUtil.dpToPx(context, 5F);
            param.setMargins(margin, 0, margin, 0);
            progressBar.setLayoutParams(param);
            // 文本
            TextView textView = new TextView(context);
            int height1 = DisplayUtil.dpToPx(context, 30F);
            int width1 = LinearLayout.LayoutParams.WRAP_CONTENT;
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width1, height1);
            textView.setTextColor(0xFFFFFFFF);
            // The label text comes from StringDecoder.decode; setTextSize(16) is in sp, so it
            // follows the user's font scale.
            textView.setText(StringDecoder.decode(new byte[]{}, new byte[]{}));
            textView.setTextSize(16);
            textView.setGravity(Gravity.CENTER);
            int padding = DisplayUtil.dpToPx(context, 5F);
            textView.setPadding(padding, 0, padding, 0);
            textView.setLayoutParams(layoutParams);
            //中间布局
            linearLayout.addView(progressBar);
            linearLayout.addView(textView);
            layout.addView(linearLayout);
            // 保证能够捕获点击事件
            layout.setClickable(true);
            // Being clickable and focusable across its full size, the layout takes touches itself,
            // so views beneath do not receive them while the overlay is shown.
            layout.setFocusableInTouchMode(true);
            layout.setFocusable(true);
            return layout;
        }

        /**
         * Only status 2 has a case; other values change nothing, and nothing here makes the view
         * visible again.
         */
        public void updateState(int currentStatus) {
            switch (currentStatus) {
                case 2: // 隐藏
                    setVisibility(View.GONE);
                    break;
            }
        }
    }
}
