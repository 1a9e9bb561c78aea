/*
 * Ignores the dimension argument and returns a new empty HashMap on each call.
 */
package mapfactory;

import java.util.HashMap;
import java.util.Map;

public class DefaultMapSource implements MapSource {
    @Override
    public Map createMap(String dimension) {
        return new HashMap<>();
    }
}
