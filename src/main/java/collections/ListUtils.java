/*
 * Wraps an array as a fixed-size List that writes through to it.
 */
package collections;

import java.util.Arrays;
import java.util.List;

public class ListUtils {
    public static <T> List<T> toList(T[] ts) {
        return  Arrays.asList(ts);
    }
}
