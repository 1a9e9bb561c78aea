package app.route;

import graph.Node;
import graph.Path;

public final class Hop {
    private final Node from;
    private final Node to;
    private final Path route;
    private final boolean marked;

    public Hop(Node from, Node to, Path route, boolean marked) {
        this.from = from;
        this.to = to;
        this.route = route;
        this.marked = marked;
    }

    private static int hash(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }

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
        return hash(from) ^ hash(to) ^ hash(route);
    }

    @Override
    public String toString() {
        return "[ " + from + " , " + to + " : " + (route == null ? "null" : route.getWeight()) + " ]";
    }

    public boolean isMarked() {
        return marked;
    }

    public Path getRoute() {
        return route;
    }

    public Node getTo() {
        return to;
    }

    public Node getFrom() {
        return from;
    }

    /**
     * Indicates whether this hop has no end node.
     */
    public boolean isTerminal() {
        return to == null;
    }
}
