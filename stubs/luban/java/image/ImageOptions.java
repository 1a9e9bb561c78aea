/* Stand-in (see ImageManager): names the compressed file after the picture it comes from. */
package image;

public interface ImageOptions {
    String getFileName(String originalPath);
}
