/*
 * Contract for the floating feedback window: create it, set its click action, move it into and out
 * of an Activity's content, and record or forget the feedback Activity.
 */
package app.floating;

import android.app.Activity;
import android.content.Context;
import android.view.View;

public interface FloatWindowApi {

    /**
     * Takes no arguments, unlike the Activity-scoped attach and detach.
     */
    void remove();

    /**
     * 添加悬浮窗
     */
    void show(Context context);

    /**
     * 浮窗点击监听事件
     */
    void setClickListener(View.OnClickListener listener);

    /**
     * 绑定悬浮窗
     */
    void attach(Activity activity);

    /**
     * 取消绑定悬浮窗(隐藏)
     */
    void detach(Activity activity);

    /**
     * 销毁反馈Activity
     */
    void destroy(Activity activity);

    /**
     * 跟踪反馈Activity
     */
    void track(Activity activity);


}
