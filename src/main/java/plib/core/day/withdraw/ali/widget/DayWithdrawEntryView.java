/*
 * Shows a clickable entry view for the daily withdraw feature. It starts GONE and appears only
 * after the manager's withdraw-list fetch succeeds while the SDK reports itself enabled. The view
 * is its own LifecycleOwner: attach sets CREATED, window visibility drives START/RESUME and
 * PAUSE/STOP, and detach sets DESTROYED. While shown, it observes the manager through that
 * lifecycle, and a true hide signal makes it GONE and removes the observer. A click opens the
 * withdraw screen through the manager, using the context the view was built with.
 */
package plib.core.day.withdraw.ali.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import com.scan.extraordinarymd.R;

import sdk.api.AppContext;

import app.withdraw.DayWithdrawManager;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 天天赚
 */
public class DayWithdrawEntryView extends FrameLayout implements LifecycleOwner {

    /**
     * Not final, because onAttachedToWindow replaces it with a fresh registry once a detach has
     * driven it to DESTROYED.
     */
    private LifecycleRegistry lifecycleRegistry;

    public DayWithdrawEntryView(@NonNull Context context) {
        this(context, null);
    }

    public DayWithdrawEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DayWithdrawEntryView(@NonNull Context context,
                                @Nullable AttributeSet attrs,
                                int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DayWithdrawEntryView(@NonNull Context context,
                                @Nullable AttributeSet attrs,
                                int defStyleAttr,
                                int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        // Created before the fetch and click setup, so getLifecycle already has a registry when
        // registerListener later passes this view to the manager.
        lifecycleRegistry = new LifecycleRegistry(this);

        // 可通过 android:layout 属性指定布局,否则使用默认布局
        LayoutInflater.from(getContext())
                .inflate(attrs != null
                                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_day_withdraw_4_view_entry)
                                : R.layout.pub_day_withdraw_4_view_entry,
                        this);

        // 初始状态隐藏,满足条件之后显示
        setVisibility(GONE);
        // 监听连接点回调
        DayWithdrawManager.getInstance().fetchWithdrawList(true, (success, coin, message) -> onEntryEvent(success, coin, message));

        // 点击打开主窗体
        QfqFunctionUtil.setClickEvent(this, () -> DayWithdrawManager.getInstance().openWithdraw(context));
    }


    /**
     * 连接点回调
     */
    private void onEntryEvent(boolean success, int coin, String msg) {
        // 不同情况要不要显示该视图
        if (success) {
            // The view is shown, and the hide observer registered, only when the entry succeeds
            // and the SDK is enabled. Otherwise it stays GONE.
            if (AppContext.getSdkInfo().isEnabled()) {
                // The observer is registered before the view becomes visible. onAttachedToWindow
                // treats VISIBLE as the sign that an observer should exist, and re-registers one
                // on reattach.
                registerListener();
                setVisibility(VISIBLE);
            }
        }
    }

    /**
     * 注册全局回调
     */
    private void registerListener() {
        // The manager receives this view as the owner, so delivery of hide signals follows the
        // registry state set by the attach and window-visibility callbacks.
        DayWithdrawManager.getInstance().observe(this, hideLayer -> onHideRequested(hideLayer));
    }

    /**
     * 反注册全局回调
     */
    private void unregisterListener() {
        DayWithdrawManager.getInstance().unobserve(this);
    }

    /**
     * 显示或隐藏浮动视图回调
     */
    private void onHideRequested(Boolean hideLayer) {
        // A null or false signal leaves the view as it is; only an explicit true hides it. Once
        // GONE, a later reattach does not register the observer again.
        if (hideLayer != null && hideLayer) {
            this.setVisibility(GONE);
            unregisterListener();
        }
    }


    @NonNull
    @NonNullMarker
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Only a registry left by an earlier detach is DESTROYED; on the first attach it is still
        // INITIALIZED and is kept.
        boolean reattached = lifecycleRegistry.getCurrentState() == Lifecycle.State.DESTROYED;
        if (reattached) {
            lifecycleRegistry = new LifecycleRegistry(this);
        }
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
        // The first attach needs no registration here, because onEntryEvent handles it. Example:
        // shown, then detached (observer removed), then reattached while VISIBLE: a new registry
        // is made and the view observes again.
        if (reattached && getVisibility() == VISIBLE) {
            registerListener();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // 取消注册全局回调
        unregisterListener();
        super.onDetachedFromWindow();
        // This registry is finished after this point; the next attach replaces it rather than
        // reusing it.
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        // Events are sent in pairs, so the registry steps from CREATED through STARTED to RESUMED
        // when shown, and back through STARTED to CREATED when hidden.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }
}
