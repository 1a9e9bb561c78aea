/*
 * Displays video on a SurfaceView whose measured size comes from a size helper, fed by the video
 * size, display size, scale mode and rotation setters. A nested SurfaceHolder callback caches the
 * latest surface state and sends each create, change and destroy event to every registered
 * listener. Each event carries a small wrapper that pairs the platform holder with this view.
 * Listeners added after the surface exists have the cached state replayed to them.
 */
package com.norveza.controller.player.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import render.AdParams;
import render.FileUtils2;
import player.AdCallbacks;

public class VideoSurfaceView extends SurfaceView implements AdParams {
    private final FileUtils2 sizeHelper = new FileUtils2();
    /**
     * Created in init, so it is non-null once any constructor returns; addListener and
     * removeListener depend on that.
     */
    private SurfaceCallback callback;

    public VideoSurfaceView(Context context) {
        super(context);
        init(context);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public VideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public VideoSurfaceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The callback must exist before it is registered with the holder, or surface events could
        // arrive with nowhere to go.
        callback = new SurfaceCallback(this);

        // Z-order settings are made here, in the constructor path, because the platform applies
        // them only if they are set before the view's window is attached.
        setZOrderOnTop(true);
        setZOrderMediaOverlay(true);
        getHolder().addCallback(callback);
    }

    @Override
    public void setVideoSize(int width, int height) {
        // Non-positive sizes are ignored and the previous size stays, so a 0 by 720 report changes
        // nothing.
        if (width > 0 && height > 0) {
            sizeHelper.setVideoSize(width, height);
            // Fixes the surface buffer at the video resolution, for example 1280 by 720, while
            // onMeasure sizes the view itself, so the compositor scales the buffer to fit.
            getHolder().setFixedSize(width, height);
            requestLayout();
        }
    }

    @Override
    public void setDisplaySize(int width, int height) {
        // Only the helper and the layout change here; the buffer size set by setVideoSize stays as
        // it is.
        if (width > 0 && height > 0) {
            sizeHelper.setDisplay(width, height);
            requestLayout();
        }
    }

    @Override
    public View getRenderView() {
        return this;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // onMeasure must end with setMeasuredDimension; the result comes entirely from the
        // helper's stored sizes, scale mode and rotation rather than from the superclass.
        sizeHelper.measure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(sizeHelper.measuredWidth(), sizeHelper.measuredHeight());
    }

    @Override
    public void addListener(@NonNull Listener listener) {
        callback.addListener(listener);
    }

    @Override
    public void removeListener(@NonNull Listener listener) {
        callback.removeListener(listener);
    }

    @Override
    public void setScaleMode(int mode) {
        sizeHelper.setScale(mode);
        requestLayout();
    }

    @Override
    public void setVideoRotation(int rotation) {
        // Unlike the other setters, this only stores the rotation and requests no layout, so it
        // takes effect at the next measure pass.
        sizeHelper.setRotation(rotation);
    }

    @Override
    public boolean isOverlaySupported() {
        return true;
    }

    public static final class SurfaceCallback implements SurfaceHolder.Callback {

        /**
         * Used as a set, with each listener mapped to itself. A concurrent map lets listeners be
         * added or removed during dispatch without a ConcurrentModificationException, and it
         * rejects null keys.
         */
        private final Map<Listener, Object> listeners = new ConcurrentHashMap<>();
        private final VideoSurfaceView owner;

        private SurfaceHolder holder;
        private int format;
        private int width;
        private int height;
        /**
         * True only between surfaceChanged and the next create or destroy; addListener uses it to
         * decide whether to replay a change event.
         */
        private boolean surfaceValid;

        public SurfaceCallback(@NonNull VideoSurfaceView owner) {
            this.owner = owner;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            this.holder = holder;
            this.surfaceValid = true;
            this.format = format;
            this.width = width;
            this.height = height;
            SurfaceHolder2 holder2 = new SurfaceHolder2(owner, holder);
            for (Listener listener : listeners.keySet()) {
                listener.onSurfaceChanged(holder2, format, width, height);
            }
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            this.holder = holder;
            // A new surface has no format or size until surfaceChanged, so the cache is reset and
            // listeners are told 0 by 0.
            this.surfaceValid = false;
            this.format = 0;
            this.width = 0;
            this.height = 0;
            SurfaceHolder2 holder2 = new SurfaceHolder2(owner, holder);
            for (Listener listener : listeners.keySet()) {
                listener.onSurfaceCreated(holder2, 0, 0);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            // The holder is cleared after destruction, so a listener added later receives nothing
            // until the surface is created again.
            this.holder = null;
            this.surfaceValid = false;
            this.format = 0;
            this.width = 0;
            this.height = 0;
            // The wrapper uses the callback parameter, not the cleared field, so listeners still
            // receive the holder that is being destroyed.
            SurfaceHolder2 holder2 = new SurfaceHolder2(owner, holder);
            for (Listener listener : listeners.keySet()) {
                listener.onSurfaceDestroyed(holder2);
            }
        }

        public void removeListener(@NonNull Listener listener) {
            listeners.remove(listener);
        }

        /**
         * Replays the current state to the new listener: created while a surface exists,
         * then changed if the surface is valid. Adding the same listener twice replays again but
         * keeps one entry.
         */
        public void addListener(@NonNull AdParams.Listener listener) {
            listeners.put(listener, listener);
            SurfaceHolder2 holder2 = null;
            if (null != holder) {
                holder2 = new SurfaceHolder2(owner, holder);
                listener.onSurfaceCreated(holder2, width, height);
            }
            // Whenever this is true the holder field is also set, because surfaceChanged assigns
            // both together.
            if (surfaceValid) {
                if (null == holder2) {
                    holder2 = new SurfaceHolder2(owner, holder);
                }
                listener.onSurfaceChanged(holder2, format, width, height);
            }
        }
    }

    public static final class SurfaceHolder2 implements Holder {

        private VideoSurfaceView view;
        private SurfaceHolder   holder;

        public SurfaceHolder2(@NonNull VideoSurfaceView view, @Nullable SurfaceHolder holder) {
            this.view = view;
            this.holder = holder;
        }

        @NonNull
        @Override
        public AdParams getView() {
            return view;
        }

        @Nullable
        @Override
        public SurfaceHolder getHolder2() {
            return holder;
        }

        @Nullable
        @Override
        public Surface getSurface() {
            // Null before any surface is created, so callers must check it before use.
            return (holder != null) ? holder.getSurface() : null;
        }

        @Nullable
        @Override
        public SurfaceTexture getSurfaceTexture() {
            // A SurfaceView renders without a SurfaceTexture, so this always returns null; callers
            // get the surface through getSurface or the holder instead.
            return null;
        }

        @Override
        public void bindSurface(AdCallbacks adCallbacks) {
            if (adCallbacks != null) {
                // The holder may be null when the wrapper was built without one, and it is passed
                // on unchanged.
                adCallbacks.setDisplay(holder);
            }
        }
    }
}
