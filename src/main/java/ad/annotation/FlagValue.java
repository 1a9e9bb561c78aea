/*
 * Declares a meta-annotation that the compiler discards, holding an int array and a boolean that
 * default to empty and false.
 */
package ad.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.ANNOTATION_TYPE)  // 可用于注解其他注解
public @interface FlagValue {
    int[] value() default {};
    boolean flag() default false;
}
