/*
 * Route over hops: keeps a copy of the hop list together with a count and a closed flag. equals
 * and hashCode use the segments and closed but not count. matches compares the segments alone.
 */
package app.route;

import java.util.ArrayList;
import java.util.List;

public final class Route {
    private final List<Hop> segments;
    private final int count;
    private final boolean closed;

    public Route(List<Hop> segments, int count, boolean closed) {
        // The list is copied, so later changes to the caller's list do not alter this route.
        this.segments = new ArrayList<Hop>(segments);
        this.count = count;
        this.closed = closed;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Route)) {
            return false;
        }
        Route that = (Route) o;
        return (this.segments.equals(that.getSegments()) && this.closed == that.closed);
    }

    @Override
    public int hashCode() {
        // Leaves out count, in line with equals.
        return this.segments.hashCode() ^ Boolean.valueOf(this.closed).hashCode();
    }

    @Override
    public String toString() {
        return "{ " + segments + " }";
    }

    public int getCount() {
        return count;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * Ignores closed, unlike equals.
     */
    public boolean matches(List<Hop> that) {
        return segments.equals(that);
    }

    /**
     * Returns the internal list itself, so edits through it change this Route and its hash.
     */
    public List<Hop> getSegments() {
        return segments;
    }
}
