/*
 * Process-wide on/off switch held in a lazily created singleton; double-checked locking on the
 * volatile instance yields one instance, and the volatile flag makes a write visible to reads on
 * other threads.
 */
package app.route;

/**
 * Toggle 状态管理
 */
public class ToggleState {

    private static volatile ToggleState instance;

    private volatile boolean enabled = false;

    public static ToggleState getInstance() {
        if (instance == null) {
            synchronized (ToggleState.class) {
                if (instance == null) {
                    instance = new ToggleState();
                }
            }
        }
        return instance;
    }

    /**
     * 设置 Toggle 开关状态
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * 获取 Toggle 开关状态
     */
    public boolean isEnabled() {
        return enabled;
    }
}
