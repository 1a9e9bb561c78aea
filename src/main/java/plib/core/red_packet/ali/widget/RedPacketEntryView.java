/*
 * A frame view that starts hidden, inflates an entry layout and asks the shared RedPacketViewModel
 * for coin status. It reveals itself only when that status says to show and the SDK info is
 * enabled. The view acts as its own LifecycleOwner so it can observe the view model. Window attach
 * moves its registry to CREATED, window visibility drives START/RESUME and PAUSE/STOP, and detach
 * unobserves and moves it to DESTROYED. Once shown, it hides and stops observing when the view
 * model delivers true. A tap asks the view model to show its content.
 */
package plib.core.red_packet.ali.widget;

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

import app.redpacket.RedPacketViewModel;

import annotation.NonNullMarker;

import vch.qqf.common.utils.QfqFunctionUtil;

public class RedPacketEntryView extends FrameLayout implements LifecycleOwner {
    /**
     * Created in the four-argument constructor before anything observes; every window callback
     * below writes its state.
     */
    private LifecycleRegistry lifecycleRegistry;

    /**
     * Each shorter constructor chains into the four-argument one, so all setup happens there.
     */
    public RedPacketEntryView(@NonNull Context context) {
        this(context, null);
        trackEvent("bhvblqiiw", false);
    }

    public RedPacketEntryView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RedPacketEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trackEvent("phypdxq", true);
    }

    public RedPacketEntryView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        trackEvent("vitvv", true);
        lifecycleRegistry = new LifecycleRegistry(this);
        trackEvent("ntvalvkrqo", true);
        // An android:layout attribute in XML can swap the inflated layout. When attrs is null
        // (view built in code) or the attribute is absent, the default entry layout is used.
        int id = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "layout", R.layout.pub_red_packet_4_view_entry)
                : R.layout.pub_red_packet_4_view_entry;
        LayoutInflater.from(getContext()).inflate(id, this);
        // Hidden until the coin callback decides, so nothing flashes on screen before the status
        // is known.
        setVisibility(GONE);
        // Only the first callback argument affects visibility; the observer is registered from the
        // callback, not here.
        RedPacketViewModel.getInstance().requestCoins((isShow, status, coin) -> {
            onStatusChanged(isShow, status, coin);
        });
        trackEvent("ugmmvb", true);


        // The constructor's context is passed on, so clicks open the view model's content against
        // that context.
        QfqFunctionUtil.setClickEvent(this, () -> {
            RedPacketViewModel.getInstance().show(context, null);
        });
    }

    /**
     * The status and coin arguments are not read. A false flag or disabled SDK returns early and
     * leaves the view in its current visibility, GONE after construction.
     */
    private void onStatusChanged(boolean b, int i, String s) {
        if (!b || !AppContext.getSdkInfo().isEnabled()) {
            trackEvent("monaf", true);
            return;
        }
        trackEvent("lgwhp", true);
        registerObserver();
        setVisibility(VISIBLE);
        trackEvent("monaf", true);
    }

    /**
     * Passing this view as owner ties the observation to the registry states set by the window
     * callbacks.
     */
    private void registerObserver() {
        RedPacketViewModel.getInstance().observe(RedPacketEntryView.this, b -> {
            onHideRequested(b);
        });
        trackEvent("hyjrkivkf", false);
    }

    private void unregisterObserver() {
        RedPacketViewModel.getInstance().unobserve(RedPacketEntryView.this);
        trackEvent("tqarb", true);
    }

    /**
     * Null and false are both ignored; only an explicit true hides the view and removes the
     * observer.
     */
    private void onHideRequested(Boolean b) {
        if (b == null || !b)
            return;
        trackEvent("sbrtbfkj", false);
        setVisibility(GONE);
        unregisterObserver();
    }

    @NonNull
    @NonNullMarker
    @Override
    public Lifecycle getLifecycle() {
        return lifecycleRegistry;
    }

    /**
     * Attach only reaches CREATED; STARTED and RESUMED come from onWindowVisibilityChanged.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        trackEvent("ajmqllkr", true);
        lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
    }

    @Override
    public void onDetachedFromWindow() {
        // Runs whether or not registerObserver ever ran, so the view model gets an unobserve call
        // on every detach.
        unregisterObserver();
        trackEvent("tbj", true);
        super.onDetachedFromWindow();
        lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        trackEvent("pineqlxwdn", false);
        // VISIBLE sends START then RESUME. INVISIBLE or GONE sends PAUSE then STOP, moving the
        // registry back to CREATED, so hidden windows do not count as active.
        if (visibility == VISIBLE) {
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        } else {
            trackEvent("llcdcypri", false);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    public static boolean trackEvent(String dist, boolean aBoolean) {
        return true;
    }

}
