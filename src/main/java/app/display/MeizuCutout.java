package app.display;

/**
 * The notch helper for Flyme (Meizu) before Android P. Its own notch query is not in the tree, so it
 * reports as an unknown ROM does.
 */
public class MeizuCutout extends DefaultCutout {
}
