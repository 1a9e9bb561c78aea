/*
 * Holds a name, the left, top, right and bottom edges of a rectangle, and an index. All fields are
 * set once in the constructor and only read through getters.
 */
package app.model;

public class NamedBounds {
    private String name;
    private int left;
    private int top;
    private int right;
    private int bottom;
    private int index;

    /**
     * Stores the values as given, with no check that left is at most right or top is at most
     * bottom.
     */
    public NamedBounds(String name, int left, int top, int right, int bottom, int index) {
        this.name = name;
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.index = index;
    }

    public int getLeft() {
        return left;
    }

    public int getIndex() {
        return index;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public String getName() {
        return name;
    }
    public int getTop() {
        return top;
    }
}
