package app.display;

/**
 * The notch helper for Vivo before Android P. Its own notch query is not in the tree, so it
 * reports as an unknown ROM does.
 */
public class VivoCutout extends DefaultCutout {
}
