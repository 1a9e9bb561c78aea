/*
 * Marker annotation with no members; source retention means the compiler discards it.
 */
package app.annotation2;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface CompileOnlyMarker {
}
