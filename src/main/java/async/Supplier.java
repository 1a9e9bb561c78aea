/*
 * Single-method producer of a value, used by AsyncSource to deliver results.
 */
package async;

public interface Supplier<T> {

    T get();
}
