/*
 * Collects a gesture's touch points and decides whether a distance meets a threshold.
 */
package overlay;

import android.util.Pair;

import com.vivo.ad.model.d;

public interface PointTracker {

    boolean isReached(double distanceMoved);

    void setThreshold(double threshold);

    double maxDistance(d model);

    void clear();

    void addPoint(Pair<Float, Float> point);
}
