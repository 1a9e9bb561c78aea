/*
 * Loading overlay that shows a LoadStatusView and later switches it to success or failure.
 * attachTo must run before show, because show relies on rootView, activityRef and progressBar set
 * there. show queues a status change on the scheduler 250 ms later and adds rootView at index 1 of
 * the container on the UI thread. dismiss cancels the queued change, clears the bar's animation
 * and removes the overlay.
 */
package ui.loading;

import android.view.ViewGroup;

import com.scan.extraordinarymd.R;
import app.lib.base.view.widget.progress.LoadStatusView;

public class ProgressView extends BaseLoadingView {

    private LoadStatusView progressBar;

    public ProgressView() {

    }

    @Override
    public void attachTo(ViewGroup container) {
        super.attachTo(container);

        // Looked up again on every attach, since rootView may have been re-inflated for a new
        // context.
        progressBar = rootView.findViewById(R.id.progress);

    }

    @Override
    public void show(final int state) {

        pendingTask = new Runnable() {
            @Override
            public void run() {
                // STATE_LOADING changes nothing; the freshly added overlay is itself the loading
                // display.
                switch (state) {

                    case BaseLoadingView.STATE_LOADING:
                        break;

                    case BaseLoadingView.STATE_SUCCESS:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The status check keeps a repeated success call from running
                                // onLoadSuccess twice.
                                if (progressBar.getStatus() != LoadStatusView.Status.LoadSuccess) {
                                    progressBar.setStatus(LoadStatusView.Status.LoadSuccess);
                                    progressBar.onLoadSuccess();
                                }
                            }
                        });
                        break;

                    case BaseLoadingView.STATE_FAIL:
                        activityRef.get().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressBar.getStatus() != LoadStatusView.Status.LoadFail) {
                                    progressBar.setStatus(LoadStatusView.Status.LoadFail);
                                    progressBar.onLoadFail();
                                }
                            }
                        });
                        break;

                    default:
                        break;
                }
            }
        };

        // If dismiss runs within the 250 ms, this task is removed and the status never changes.
        scheduler.postDelayed(pendingTask, 250);

        // addView at index 1 needs a container that already has a child. A rootView that already
        // has a parent is not added again.
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // 插入到容器索引为1的位置
                    if (rootView.getParent() == null)
                        containerRef.get().addView(rootView, 1, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.MATCH_PARENT));
                }
            });
        }
    }

    @Override
    public void dismiss() {

        if (pendingTask != null && scheduler != null) {
            // Cancelling here stops a delayed status change from landing on an overlay that has
            // already been removed.
            scheduler.removeCallbacks(pendingTask);
        }

        if (progressBar != null) {
            progressBar.clearAnimation();
        }

        // 容器仍存在时才移除
        if (containerRef != null && containerRef.get() != null) {
            activityRef.get().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Removal is posted to the UI thread, so it may happen after dismiss returns.
                    containerRef.get().removeView(rootView);
                }
            });
        }
    }
}
