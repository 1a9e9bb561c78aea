/* Stand-in (see ImageManager): decides which pictures are compressed. */
package image;

public interface RequestListener {
    boolean accept(String path);
}
