/*
 * Declares add, increment and sum for implementers to supply; the interface itself holds no state
 * or logic.
 */
package app.hash;

public interface AccountManager {

    void add(long value);
    void increment();
    
    public long sum();
    
}
