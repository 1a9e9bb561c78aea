package app.display;

/**
 * The notch helper for Flyme (Meizu) from Android P on. Its own handling is not in the tree, so it
 * uses the platform's display cutout as the other ROMs do there.
 */
public class AesDecryptor extends ShortEdgesCutout {
}
