/*
 * Factory contract that returns a raw Map for a given dimension string.
 */
package mapfactory;

import java.util.Map;

public interface MapSource {

    Map createMap(String dimension);
}
