package ui.loading;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import com.scan.extraordinarymd.R;

import ad.dynamic.LockedHandler;

/**
 * Holds the activity and container weakly so a shown overlay does not keep them alive. rootView is
 * inflated once per container context and reused by later attachTo calls from that same context.
 */
public abstract class BaseLoadingView {

    // 加载中
    public static final int STATE_LOADING = 1;
    // 加载成功
    public static final int STATE_SUCCESS = 2;
    // 加载失败
    public static final int STATE_FAIL = 3;

    public View rootView;// 根布局View
    public Runnable pendingTask;
    public WeakReference<Activity> activityRef;
    public WeakReference<ViewGroup> containerRef;

    public LockedHandler scheduler;

    public BaseLoadingView() {
        containerRef = null;
        activityRef = null;
        scheduler = new LockedHandler();
    }

    /**
     * 添加到某个view容器内
     */
    public void attachTo(ViewGroup container) {
        containerRef = new WeakReference<>(container);
        // The container's context must be an Activity or this cast throws; show and dismiss post
        // to its UI thread.
        activityRef = new WeakReference<>((Activity) containerRef.get().getContext());

        if (rootView == null || rootView.getContext() != containerRef.get().getContext()) {
            // 如果rootView为空，就重新生成一个
            rootView = LayoutInflater.from(containerRef.get().getContext()).inflate(R.layout.qfq_view_loading, null);
        }
    }

    /**
     * 展示
     */
    public abstract void show(int state);

    /**
     * 隐藏
     */
    public abstract void dismiss();
}
