/*
 * Places a full-size FrameLayout over a RelativeLayout to capture a swipe and measures how far it
 * went. attach checks its inputs, removes the layer left by a previous call using the id that call
 * returned, and wires a TouchHandler with this tracker and the listener to the new layer. It then
 * returns the new id. addPoint keeps only points that follow the required direction from the first
 * kept point and fall inside the end area. maxDistance measures from that first point, and
 * isReached compares a distance with the threshold, 200 unless attach sets another.
 */
package overlay;

import android.content.Context;
import android.util.Pair;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.vivo.ad.model.b;
import com.vivo.ad.model.c0;
import com.vivo.ad.model.d;
import com.vivo.ad.model.k;

import java.util.ArrayList;
import java.util.List;

import util.NumberUtils;
import touch.TouchHandler;
import ad.OverlayCallback;

public class TouchOverlay implements PointTracker {
    private View view;
    private b data;
    /**
     * Distance a swipe must reach; isReached accepts values equal to it.
     */
    private double threshold = 200;
    /**
     * Kept points in screen coordinates, since addPoint compares them with getLocationOnScreen;
     * the first one is the origin for direction checks and maxDistance.
     */
    private List<Pair<Float, Float>> points = new ArrayList<>();

    public TouchOverlay(View view, b data) {
        this.view = view;
        this.data = data;
    }

    /**
     * Returns the id to pass on the next call. It is unchanged when any check fails, with no layer
     * added and any old one kept; otherwise it is the newly generated id.
     */
    public static int attach(TouchListener listener, int id, b data, Context context,
                             RelativeLayout parent, OverlayCallback callback) {
        if (data == null) {
            return id;
        }

        if (context == null) {
            return id;
        }

        final d slideInfo = data.b();
        if (slideInfo == null || !slideInfo.k()) {
            return id;
        }

        if (callback.isBlocked()) {
            return id;
        }

        // Removing the earlier layer keeps one overlay per parent; View.NO_ID means none was added
        // before.
        if (id != View.NO_ID) {
            final View view = parent.findViewById(id);
            if (view != null) {
                parent.removeView(view);
            }
        }

        final FrameLayout frameLayout = new FrameLayout(context);
        id = View.generateViewId();
        frameLayout.setId(id);
        final TouchOverlay point = new TouchOverlay(frameLayout, data);
        final TouchHandler touchHandler = new TouchHandler(context, data, point);
        final c0 swipeInfo = slideInfo.f();
        // Without that object the threshold stays at 200.
        if (swipeInfo != null) {
            point.setThreshold(swipeInfo.d());
        }
        frameLayout.setOnTouchListener(touchHandler);
        touchHandler.setListener(listener);
        frameLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));
        parent.addView(frameLayout);
        // callback receives the tracker only after the layer is in the parent.
        callback.onAttached(point);

        return id;
    }

    @Override
    public boolean isReached(double distanceMoved) {
        return distanceMoved >= threshold;
    }

    @Override
    public void setThreshold(double threshold) {
        this.threshold = threshold;
    }

    @Override
    public double maxDistance(d data) {
        // Largest straight-line distance from the first point to any later one, and 0 with fewer
        // than two points. When data.g() is 1 only points with smaller y than the start count,
        // when it is 2 only points with larger x; other values count all. Example: start (100,
        // 500), later (100, 420) and (130, 460), g() 1: distances 80 and 50, result 80.
        double maxDistance = 0;
        if (!points.isEmpty()) {
            float startX = points.get(0).first;
            float startY = points.get(0).second;
            for (int i = 1; i < points.size(); i++) {
                float checkX = points.get(i).first;
                float checkY = points.get(i).second;
                if (data.g() == 1 && checkY >= startY) {
                    continue;
                } else if (data.g() == 2 && checkX <= startX) {
                    continue;
                }

                double distance = Math.sqrt(Math.pow(checkX - startX, 2) + Math.pow(checkY - startY, 2));
                if (distance > maxDistance) {
                    maxDistance = distance;
                }
            }
        }

        return maxDistance;
    }

    @Override
    public void clear() {
        points.clear();
    }

    @Override
    public void addPoint(Pair<Float, Float> point) {
        // Any missing view, coordinate, data or nested object drops the point silently.
        if (view == null) {
            return;
        }

        if (point == null || point.first == null || point.second == null) {
            return;
        }

        if (data == null) {
            return;
        }

        final d slideInfo = data.b();
        if (slideInfo == null) {
            return;
        }

        int directon;
        // Points moving against the direction are dropped: with g() 1 one with larger y than the
        // first point, with 2 one with smaller x. The first point is not checked, so the origin is
        // simply the first point that passed every test.
        if (!points.isEmpty()) {
            Pair<Float, Float> prePoint = points.get(0);
            if (prePoint != null && prePoint.first != null && prePoint.second != null) {
                directon = slideInfo.g();
                if (directon == 1 && point.second > prePoint.second) {
                    return;
                } else if (directon == 2 && point.first < prePoint.first) {
                    return;
                }
            }
        }

        k swipeStartArea = slideInfo.b();
        k swipeEndArea = slideInfo.e();
        // Both areas must be present or no point is kept.
        if (swipeStartArea == null || swipeEndArea == null) {
            return;
        }

        final int[] location = new int[2];
        view.getLocationOnScreen(location);
        float abscissa = point.first;
        float ordinate = point.second;

        // If e() or f() of the end area equals -1 the area test is skipped and the point is kept.
        if (NumberUtils.isEqualFloat(swipeEndArea.e(), -1.0F) || NumberUtils.isEqualFloat(swipeEndArea.f(), -1.0F)) {
            points.add(point);
            return;
        }

        // only points inside the end area are tracked
        if (!(ordinate < location[1] + view.getHeight() - swipeEndArea.c() - swipeEndArea.a()) &&
                !(ordinate > location[1] + view.getHeight() - swipeEndArea.c()) &&
                !(abscissa < location[0] + swipeEndArea.b()) &&
                !(abscissa > location[0] + swipeEndArea.b() + swipeEndArea.d())) {
            // Inside means x from view left + b() to that plus d(), and y from view bottom - c() -
            // a() to view bottom - c(), edges included. Example: view top at 0, height 1000, c()
            // 100, a() 200 keeps y from 700 to 900.
            points.add(point);
        }
    }
}
