/*
 * Immutable value pairing two DataCharacter nodes with the FinderPattern that links them, plus a
 * marked flag. Equality and hashing use from, to and route but not marked, so hops that differ
 * only in marked compare equal, and so do the Route lists that contain them. PathEncoder reads the
 * node values, and a null to marks a hop with no end node.
 */
package app.route;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class Hop {
    private final DataCharacter from;
    private final DataCharacter to;
    private final FinderPattern route;
    private final boolean marked;

    public Hop(DataCharacter from, DataCharacter to, FinderPattern route, boolean marked) {
        this.from = from;
        this.to = to;
        this.route = route;
        this.marked = marked;
    }

    /**
     * Null-safe hash: a null field contributes 0.
     */
    private static int hash(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /**
     * Null-safe equality: two nulls are equal, and null never equals a non-null value.
     */
    private static boolean equals(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Hop)) {
            return false;
        }
        Hop hop = (Hop) o;
        return equals(from, hop.from) && equals(to, hop.to) && equals(route, hop.route);
    }

    @Override
    public int hashCode() {
        // XORs the three field hashes; leaving out marked keeps this consistent with equals.
        return hash(from) ^ hash(to) ^ hash(route);
    }

    @Override
    public String toString() {
        // Only the route's value is printed, or "null" when there is no route.
        return "[ " + from + " , " + to + " : " + (route == null ? "null" : route.getValue()) + " ]";
    }

    public boolean isMarked() {
        return marked;
    }

    public FinderPattern getRoute() {
        return route;
    }

    public DataCharacter getTo() {
        return to;
    }

    public DataCharacter getFrom() {
        return from;
    }

    /**
     * Indicates whether this hop has no end node.
     */
    public boolean isTerminal() {
        return to == null;
    }
}
