/*
 * Accumulates objects into a list, either one at a time or by spreading the elements of an array,
 * collection, iterable or iterator. The contents can then be copied out as an array, with elements
 * in insertion order.
 */
package app.collect;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;

public class SpreadList {

  private final ArrayList<Object> items;

  public SpreadList(int initialCapacity) {
    items = new ArrayList<>(initialCapacity);
  }

  public void add(Object item) {
    items.add(item);
  }

  /**
   * Null is skipped, and a plain add of null would store it. A primitive array such as int[] is
   * not an Object[] and throws UnsupportedOperationException, like any other unsupported value.
   */
  public void addSpread(Object item) {
    if (item == null) {
      return;
    }
    if (item instanceof Object[]) {
      Object[] itemArray = (Object[]) item;
      if (itemArray.length > 0) {
        // Grows the backing array once for the whole array rather than once per element.
        items.ensureCapacity(items.size() + itemArray.length);
        Collections.addAll(items, itemArray);
      }
    } else if (item instanceof Collection) {
      Collection<?> itemCollection = (Collection<?>) item;
      items.addAll(itemCollection);
    } else if (item instanceof Iterable) {
      for (Object item2 : (Iterable<?>) item) {
        items.add(item2);
      }
    } else if (item instanceof Iterator) {
      Iterator<?> iterator = (Iterator<?>) item;
      while (iterator.hasNext()) {
        items.add(iterator.next());
      }
    } else {
      throw new UnsupportedOperationException("Don't know how to spread " + item.getClass());
    }
  }

  /**
   * Follows ArrayList.toArray: a big enough args array is filled and returned; otherwise a new
   * array of the same runtime type is allocated.
   */
  public Object[] toArray(Object[] args) {
    return items.toArray(args);
  }

  public int size() {
    return items.size();
  }
}
