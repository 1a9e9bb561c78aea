/*
 * Minimal callback contract: a single no-argument execute method that returns nothing.
 */
package app.adsdk;

public interface Task {
    void execute();
}
