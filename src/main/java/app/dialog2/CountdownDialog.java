/*
 * Shows a dialog with no title and a three-second countdown that, when it runs out, calls the
 * callback's onSure and closes itself. The countdown starts in the constructor, not in show, by
 * posting the tick runnable to the main handler once a second. The countdown is stopped by
 * dismiss, by either button and by cancelling the dialog. Each path reads the callback when it
 * runs, so set it before the first tick.
 */
package app.dialog2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.vivo.mobilead.unified.base.view.p;

import java.util.concurrent.atomic.AtomicInteger;

import app.thread.MainHandler;
import app.util.DrawableUtil;
import app.util.ScreenUtil;

public class CountdownDialog {
    private p contentView;
    private Dialog dialog;
    private Context context;
    /**
     * Seconds left, starting at 3; only tick decrements it.
     */
    private AtomicInteger listener = new AtomicInteger(3);
    private Callback countdown;

    private Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Trace: the first tick goes 3→2 and shows 2, the second goes 2→1 and shows 1, and the
            // third goes 1→0, calls onSure and dismisses, about three seconds after construction.
            int page = listener.decrementAndGet();
            if (page > 0) {
                p window = contentView;
                if (window != null) {
                    contentView.setTvSure(listener.get());
                }
                MainHandler.postDelayed(this, 1000L);
            } else {
                if (countdown != null){
                    countdown.onSure();
                }
                dismiss();
            }
        }
    };

    public CountdownDialog(Context context) {
        this.context = context;
        contentView = new p(context);
        // The cancel button reports through Callback.cancel, while the sure button below reports
        // through onCancel, which matches the interface's own comments.
        contentView.setCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countdown != null) {
                    countdown.cancel();
                }
                dismiss();
            }
        });
        contentView.setSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (countdown != null) {
                    countdown.onCancel();
                }
                dismiss();
            }
        });
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(DrawableUtil.dialogBackground(context));
        }
        dialog.setContentView(contentView, new ViewGroup.LayoutParams(
                ScreenUtil.dpToPx(context, 304.0F), ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog.setCanceledOnTouchOutside(true);
        // A touch outside cancels the dialog; this listener then stops the countdown without
        // calling any callback method.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                MainHandler.removeCallbacks(tick);
            }
        });
        //开启定时任务
        MainHandler.postDelayed(tick, 1000L);
    }

    //显示弹窗
    public void show() {
        // The dialog is shown only when context is an Activity that is not finishing; with any
        // other context it stays hidden.
        if (dialog != null && !dialog.isShowing()
                && context != null
                && context instanceof Activity
                && !((Activity) context).isFinishing())
            dialog.show();
    }

    //隐藏弹窗
    public void dismiss() {
        // The tick is removed first, so the countdown stops even when the dialog stays open
        // because the Activity is finishing.
        MainHandler.removeCallbacks(tick);
        if (dialog != null && context != null
                && context instanceof Activity
                && !((Activity) context).isFinishing())
            dialog.dismiss();
    }

    //设置图标
    public void setIcon(String url) {
        if(contentView != null)
            contentView.setIcon(url);
    }

    //添加监听回调
    public void setCallback(Callback callback) {
        this.countdown = callback;
    }

    public static interface Callback {
        //点击取消按钮
        void cancel();
        //倒计时结束
        void onSure();
        //点击确定按钮
        void onCancel();
    }
}
