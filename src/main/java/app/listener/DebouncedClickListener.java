/*
 * Forwards a click to onDebouncedClick only if more than 300 ms have passed since the last
 * forwarded one.
 */
package app.listener;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    private long lastClickTime = 0;
    private long debounceMillis = 300; // 防抖间隔（毫秒）

    @Override
    public void onClick(View v) {
        long currentTime = System.currentTimeMillis();
        // lastClickTime starts at 0, so the first click passes.
        if (currentTime - lastClickTime > debounceMillis) {
            onDebouncedClick(v);
            lastClickTime = currentTime;
        }
    }

    public abstract void onDebouncedClick(View v);

}
