/*
 * Tells the user a recognition result may be wrong and offers three ways out, each reported to the
 * optional RecountListener: the close icon calls close, the recount text calls onCancel, and the
 * coloured tail of the error tip calls onRecount. Both buttons also dismiss the dialog, while a
 * tap on the tip link leaves it open. onViewCreated finds the views first, then binds clicks, then
 * builds the tip, since the tip needs contentText to be found.
 */
package com.obnevia.app.ui.feature.dialog.count;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import com.scan.extraordinarymd.R;
import app.ui.dialog.BaseDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

/** 重新识别结果的弹窗 */
public class RecountDialog extends BaseDialog {

    private TextView contentText;
    private TextView recountText;
    private ImageView closeIcon;

    private RecountListener listener;

    /** 设置重新识别结果的彩色字体 */
    private void setupErrorTip() {
        final String errorTip = getResources().getString(R.string.pub_identify_count_error_tip);
        // An empty tip string skips the span, leaving the text view with whatever the layout gave
        // it.
        if (!StringUtils.isEmpty(errorTip)) {
            final int length = errorTip.length();
            // The last four characters become the link: a 20-character tip gives the span 16 to
            // 20, and a tip shorter than four characters is linked as a whole because start stops
            // at 0.
            final int start = Math.max(0, length - 4);
            SpannableString spanString = new SpannableString(errorTip);
            spanString.setSpan(new ColorClickableSpan(getContext()) {
                @Override
                public void onClick(@NonNull View widget) {
                    if (listener != null) {
                        listener.onRecount();
                    }
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    super.updateDrawState(ds);
                }
            }, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

            //必须设置,让点击起作用;
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            contentText.setText(spanString);
        }
    }

    private void initViews() {
        contentText = rootView.findViewById(R.id.tv_content);
        recountText = rootView.findViewById(R.id.tv_recount);
        closeIcon = rootView.findViewById(R.id.iv_close);

        //设置TextView的HighLight颜色为透明,防止触摸时高亮显示
        contentText.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    /**
     * Reports onCancel to the listener and then dismisses; with no listener it only dismisses.
     */
    private void onRecountClick (){
        if (listener != null) {
            listener.onCancel();
        }
        dismiss();
    }
    /**
     * Reports close to the listener, if one is set, and then dismisses.
     */
    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }
        dismiss();
    }

    /** 绑定事件 */
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(closeIcon, this::onCloseClick);
        //再次识别
        QfqFunctionUtil.setClickEvent(recountText, this::onRecountClick);

    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
        bindClickEvents();

        //重新识别错误返回
        setupErrorTip();

    }

    public void setListener(RecountListener listener) {
        this.listener = listener;
    }
    public interface RecountListener {
        /**
         * 继续上一次结果
         */
        void onCancel();

        /**
         * 关闭
         */
        void close();

        /**
         * 重新识别
         */
        void onRecount();
    }

    /**
     * Colours link text with a resource colour and removes the underline that ClickableSpan draws
     * by default; subclasses supply onClick. With a null context the paint keeps its colour, but
     * the underline is still removed.
     */
    public abstract static class ColorClickableSpan extends ClickableSpan {

        /**
         * Held only to resolve the colour resource each time the span is drawn.
         */
        private Context context;

        public ColorClickableSpan(Context context) {
            this.context = context;
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            if (this.context != null) {
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            ds.setUnderlineText(false);
        }
    }
}
