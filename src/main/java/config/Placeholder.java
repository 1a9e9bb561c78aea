/*
 * A final class that declares no fields or methods of its own.
 */
package config;

public final class Placeholder {
}
