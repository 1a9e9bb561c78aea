/*
 * Generic supplier whose get returns a value of type T on demand.
 */
package app.annotation;

public interface Provider<T> {
    T get();
}
