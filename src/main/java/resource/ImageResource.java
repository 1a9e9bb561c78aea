package resource;

/** Told when a dialog or tip closes. */
public interface ImageResource {
    void close();
}
