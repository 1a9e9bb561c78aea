/*
 * Holds one ad click: the request, the activity taken from it, the ad container, the view, the
 * motion event, free-form extras and touch coordinates. Instances are pooled in a static list:
 * obtain reuses the head of the pool when it is not empty and otherwise builds a new instance, and
 * recycle or release put instances back. Callers get an event from obtain and hand it back with
 * recycle once dispatch is done.
 */
package router;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import admodel.AdContainer;
import admodel.AdSlotCallback;
import adrequest.AdInfo;

public class ClickEvent {
    /**
     * Always copied from request.getActivity() in the constructors and in obtain, so request must
     * not be null there.
     */
    public Activity activity;
    public AdContainer adItem;
    public AdInfo request;
    public View view;
    public MotionEvent motionEvent;
    /**
     * Neither constructor nor obtain sets this; only recycle touches it, by clearing it.
     */
    public AdSlotCallback ad;
    public HashMap<String, Object> extras;
    public int downX;
    public int downY;
    public int upX;
    public int upY;
    // 回收后的实例，供 obtain 复用
    public static List<ClickEvent> pool = new LinkedList<>();

    public ClickEvent(AdInfo request, AdContainer adItem) {
        this.request = request;
        this.activity = request.getActivity();
        this.adItem = adItem;
        this.extras = new HashMap<>();
    }

    public ClickEvent(AdInfo request, AdContainer adItem, View view, MotionEvent motionEvent) {
        this.request = request;
        this.activity = request.getActivity();
        this.adItem = adItem;
        this.view = view;
        this.motionEvent = motionEvent;
        this.extras = new HashMap<>();
    }

    /**
     * The view is resolved as the container's view first, then the ad data's view, and is null
     * when adItem is null; the motion event is always null here.
     */
    public static ClickEvent obtain(AdInfo request, AdContainer adItem) {
        View v = null;
        if (adItem != null) {
            v = adItem.getContainerView();
            if (v == null && adItem.getAdData() != null) {
                v = adItem.getAdData().getView();
            }
        }
        return obtain(request, adItem, v, null);
    }

    public static ClickEvent obtain(AdInfo request, AdContainer adItem, View view, MotionEvent motionEvent) {
        ClickEvent ev;
        // A pooled instance has its five references overwritten; extras and coordinates are left
        // as they were.
        if (pool.size() > 0) {
            ev = pool.remove(0);
            ev.adItem = adItem;
            ev.view = view;
            ev.motionEvent = motionEvent;
            ev.request = request;
            ev.activity = request.getActivity();
            return ev;
        }
        ev = new ClickEvent(request, adItem, view, motionEvent);
        return ev;
    }

    public static void release(ClickEvent ev) {
        // A null event is ignored instead of being pooled.
        if (ev != null) {
            pool.add(ev);
        }
    }

    public static void clearPool() {
        pool.clear();
    }

    /**
     * release runs first, but the pooled entry is this same object, so the references nulled
     * afterwards are cleared in the pool too.
     */
    public void recycle() {
        release(this);
        this.adItem = null;
        this.activity = null;
        this.request = null;
        this.view = null;
        this.motionEvent = null;
        this.ad = null;
    }
}
