package corner;

/** A view whose corners are rounded by a radius that can be changed. */
public interface DataCache {
    void setCornerRadius(float cornerRadius);
}
