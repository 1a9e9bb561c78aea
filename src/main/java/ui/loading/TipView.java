/*
 * Shared tip overlay that shows a text over an activity's content view, swallows touches and hides
 * itself 6000 ms later unless dismissed first. showWithText finds android.R.id.content on the UI
 * thread, attaches the single instance with the text and calls show. show moves rootView to index
 * 1 of the container and replaces any pending auto-dismiss with a fresh one. Because one instance
 * is shared, a new tip replaces the previous text and restarts the timer.
 */
package ui.loading;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.scan.extraordinarymd.R;

public class TipView extends BaseLoadingView {

    private static volatile TipView instance = null;
    private TextView tipText;

    private TipView() {
        super();
    }

    /**
     * 单例
     */
    public static TipView getInstance() {

        if (instance == null) {

            synchronized (TipView.class) {
                if (instance == null) {
                    instance = new TipView();
                }
            }
        }

        return instance;
    }

    @Override
    public void attachTo(ViewGroup container) {
        super.attachTo(container);

        // Re-found after every attach, since rootView may have been re-inflated for a different
        // context.
        tipText = rootView.findViewById(R.id.tip);

        // 显示提示文本
        tipText.setVisibility(View.VISIBLE);
    }

    @Override
    public void show(final int state) {

        // 屏蔽点击事件
        rootView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning true consumes every touch on the overlay, so views beneath it receive
                // none while the tip is shown.
                return true;
            }
        });

        if (containerRef != null && containerRef.get() != null) {

            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Detaching from any current parent first lets show move the overlay to a new
                    // container or re-add it, since addView rejects a child that already has a
                    // parent.
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                    // 插入到容器索引为1的位置
                    containerRef.get().addView(rootView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });

            // Cancelling the old timer restarts the window on each show; a tip shown at 0 s and
            // again at 4 s hides at 10 s.
            if (pendingTask != null) {
                scheduler.removeCallbacks(pendingTask);
            }
            pendingTask = new Runnable() {
                @Override
                public void run() {
                    // The timeout reuses dismiss, so removal still goes through the UI thread.
                    dismiss();
                }
            };
            scheduler.postDelayed(pendingTask, 6000);
        }
    }

    @Override
    public void dismiss() {

        if (pendingTask != null && scheduler != null) {
            scheduler.removeCallbacks(pendingTask);
        }

        // 容器仍存在时才移除
        if (containerRef != null && containerRef.get() != null) {

            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (rootView.getParent() != null) {
                        ((ViewGroup) rootView.getParent()).removeView(rootView);
                    }
                }
            });
        }
    }

    // 在activity界面显示操作提示
    public void showWithText(final Activity activity, final String text) {

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // 获取顶层view
                ViewGroup container = activity.getWindow().getDecorView().findViewById(android.R.id.content);
                // Without a content view nothing is attached or shown.
                if (container == null) {
                    return;
                }
                TipView tipView = TipView.getInstance();
                tipView.attachWithText(container, text);
                tipView.show(BaseLoadingView.STATE_LOADING);
            }
        });
    }

    // 在view上展示提示
    public void attachWithText(ViewGroup container, String text) {
        attachTo(container);
        // Concatenation turns a null text into the string "null".
        tipText.setText(text + "");
    }

    // 在activity界面关闭操作提示
    public void dismissFrom(Activity activity) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TipView tipView = TipView.getInstance();
                // dismiss posts its removal through runOnUiThread, which runs at once when already
                // on the UI thread.
                tipView.dismiss();
            }
        });
    }
}
