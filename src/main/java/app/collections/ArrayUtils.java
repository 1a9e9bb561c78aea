/*
 * Exposes Arrays.asList generically: the fixed-size result writes through to the given array.
 */
package app.collections;

import java.util.Arrays;
import java.util.List;

public class ArrayUtils {

    public static <T> List<T> asList(T[] array){
        return Arrays.asList(array);
    }

}
