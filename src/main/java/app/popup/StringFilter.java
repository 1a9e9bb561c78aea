/*
 * Predicate over strings: return true to accept s.
 */
package app.popup;

public interface StringFilter {
  public boolean accept(String s);
}
