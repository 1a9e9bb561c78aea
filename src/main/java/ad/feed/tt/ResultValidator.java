/*
 * Rejects every result, since isValid returns false whatever object it receives.
 */
package ad.feed.tt;

import java.util.HashSet;
import java.util.Set;

public class ResultValidator {

    private static final Set<String> seen = new HashSet<>();

    public static boolean isValid(Object result) {
        return false;
    }

}
