package app.shape;

/** Something whose corners are rounded: one radius for all four, or one radius each. */
public interface AdDatabaseHelper {
    void setCornerRadius(float radius);

    void setCornerRadius(float topLeft, float topRight, float bottomLeft, float bottomRight);
}
