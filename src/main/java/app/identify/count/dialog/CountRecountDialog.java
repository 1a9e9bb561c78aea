/*
 * Asks the user whether to count again and reports the choice through an optional RecountListener.
 * onViewCreated looks up the views, binds the close icon and the recount button, then fills the
 * content text. The recount and close taps call the listener and then dismiss. A tap on the last
 * four characters of the tip string calls onTipClick and leaves the dialog open. Every listener
 * call is null-checked, so the dialog still works when no listener is set.
 */
package app.identify.count.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.StringUtils;

import qfq.sdk.app.dialog.BaseDialogFragment;
import com.scan.extraordinarymd.R;

import annotation.NotNullMarker;
import annotation.NullableMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 重新计数提示弹窗
 */
public class CountRecountDialog extends BaseDialogFragment {

    private TextView contentView;    // 内容显示区域
    private TextView recountButton;  // 重新计数按钮
    private ImageView closeButton;   // 关闭按钮

    private RecountListener listener;    // 监听回调

    /**
     * 设置事件点击监听
     */
    private void bindClickEvents() {
        // 关闭按钮点击事件
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClick);

        // 监听重新计数按钮
        QfqFunctionUtil.setClickEvent(recountButton, this::onRecountClick);
    }

    /**
     * 重新计数按钮点击事件
     */
    private void onRecountClick() {
        // The callback runs before dismiss, so the listener hears about the tap while the dialog
        // is still showing.
        if (listener != null) {
            listener.onRecount();
        }

        // 关闭弹窗
        dismiss();
    }

    /**
     * 点击关闭按钮
     */
    private void onCloseClick() {
        if (listener != null) {
            listener.close();
        }

        // 关闭弹窗
        dismiss();
    }

    /**
     * 初始化界面变量
     */
    private void initViews() {
        // 初始化获取内容的文本显示容器
        contentView = rootView.findViewById(R.id.tv_content);

        // 获取重新计数按钮
        recountButton = rootView.findViewById(R.id.tv_recount);

        // 初始化关闭按钮对象
        closeButton = rootView.findViewById(R.id.iv_close);

        // 这一行代码的作用是 将TextView的高亮颜色设置为透明(0表示完全透明)
        // 它不是用来过滤触摸事件的，而是用于控制文本在被点击或选中时的背景高亮颜色
        // 当您将颜色设置为0(透明)时，点击效果的高亮背景不会显示
        contentView.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * 设置显示的内容
     */
    private void setupContentText() {
        // 获取字符串
        String showText = getResources().getString(R.string.pub_identify_count_error_tip);

        // 内容非空时才设置
        if (!StringUtils.isEmpty(showText)) {
            // For example, a 20-character tip gives startIndex 16, so characters 16 to 19 become
            // the link. A tip shorter than 4 characters is clamped to 0 and becomes a link in
            // full. An empty or null string skips all of this, and the view keeps its layout text.
            int length = showText.length();

            // 计算可点击区域的起始位置（后4个字符）
            int startIndex = Math.max(0, length - 4);

            // 创建SpannableString对象
            SpannableString spannableString = new SpannableString(showText);

            // 为后4个字符设置点击事件并改变颜色
            spannableString.setSpan(new ContextClickableSpan(getContext()) {
                @Override
                public void onClick(@NonNull View view) {
                    // 点击事件处理
                    if (listener != null) {
                        listener.onTipClick();
                    }
                }

                @Override
                public void updateDrawState(@NonNull @NotNullMarker TextPaint ds) {
                    // Delegates to ContextClickableSpan, so the resource color and the removed
                    // underline still apply.
                    super.updateDrawState(ds);
                }
            }, startIndex, length, SpannableString.SPAN_INCLUSIVE_EXCLUSIVE);

            // 设置TextView的内容和点击方式
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            // LinkMovementMethod is what routes taps on the TextView to the ClickableSpan; without
            // it onClick would never fire.
            contentView.setText(spannableString);
        }
    }

    @Override
    public void onViewCreated(@NonNull @NotNullMarker View view, @Nullable @NullableMarker Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // 初始化视图
        initViews();

        // 设置事件监听
        bindClickEvents();

        // 设置显示的内容
        setupContentText();
    }

    /**
     * 设置监听回调
     *
     * @param listener 监听回调
     */
    public void setListener(RecountListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_recount;
    }

    /**
     * 自定义回调
     */
    public interface RecountListener {
        /**
         * 点击了重新计数
         */
        void onRecount();

        /**
         * 点击了提示文案
         */
        void onTipClick();

        /**
         * 点击了关闭按钮
         */
        void close();
    }

    /**
     * 带上下文的可点击文字样式
     */
    public static abstract class ContextClickableSpan extends ClickableSpan {
        /**
         * Taken from getContext() at construction, which can be null when the fragment is not
         * attached. In that case the color step is skipped.
         */
        private Context context;

        /**
         * 构造函数
         * @param context 上下文对象
         */
        public ContextClickableSpan(Context context) {
            this.context = context;
        }

        /**
         * Does not call ClickableSpan's own updateDrawState, so the default link color and
         * underline are replaced rather than layered on top.
         */
        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // 检查上下文是否存在
            if (context != null) {
                // 设置链接颜色
                ds.setColor(context.getColor(R.color.pub_identify_ff3f7aff));
            }
            ds.setUnderlineText(false); // 不显示链接的下划线
        }
    }
}
