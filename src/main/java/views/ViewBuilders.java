package views;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ProgressBar;

/**
 * 广告加载中的转圈提示
 */
public final class ViewBuilders {

    private static final ViewBuilders INSTANCE = new ViewBuilders();

    private ViewBuilders() {
    }

    public static ViewBuilders getInstance() {
        return INSTANCE;
    }

    public static ViewBuilders builder() {
        return INSTANCE;
    }

    public ViewBuilderContext build(Activity activity) {
        return new ViewBuilderContext(activity);
    }

    public ViewBuilderContext createContext(Activity activity) {
        return build(activity);
    }

    /** 一个页面上的加载提示：取消后不再显示，直到重置 */
    public static class ViewBuilderContext {
        private final Activity activity;
        private Dialog dialog;
        private boolean cancelled;

        ViewBuilderContext(Activity activity) {
            this.activity = activity;
        }

        public void show() {
            if (activity == null || activity.isFinishing()) {
                return;
            }
            if (dialog == null) {
                dialog = new Dialog(activity);
                dialog.setContentView(new ProgressBar(activity));
                dialog.setCancelable(false);
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
            dialog.show();
        }

        public void hide() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        /** 重新开始计时：先收起提示 */
        public void reset() {
            cancelled = false;
            hide();
        }

        /** 仍在加载时显示提示 */
        public void render() {
            if (!cancelled) {
                show();
            }
        }

        public void cancel() {
            cancelled = true;
            hide();
        }

        public void release() {
            cancel();
            dialog = null;
        }
    }
}
