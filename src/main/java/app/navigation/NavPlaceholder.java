/*
 * Declares an empty final class with no members or behavior.
 */
package app.navigation;

public final class NavPlaceholder {
}
