/*
 * Meta-annotation for annotation types; without @Retention it gets CLASS retention, so runtime
 * reflection cannot see it.
 */
package qualifiers;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

@Documented
@Target(ElementType.ANNOTATION_TYPE)
public @interface QualifierNickname {
}
