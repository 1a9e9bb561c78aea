/*
 * Declares a type qualifier for Number values that asserts they are not negative, with a nested
 * validator that classifies constant values as ALWAYS or NEVER.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierValidator;

@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier(applicableTo = Number.class)
@Documented
public @interface NonNegative {
    /**
     * Defaults to ALWAYS; MaybeNonNegative and UnknownNullness set MAYBE and UNKNOWN instead.
     */
    When when() default When.ALWAYS;

    public class NonNegativeChecker implements TypeQualifierValidator<NonNegative> {
        @Override
        public When forConstantValue(NonNegative constraint, Object value) {
            // A non-number yields NEVER before any cast is attempted.
            if (!(value instanceof Number)) return When.NEVER;
            // intValue truncates and can wrap for wide values, so the next three lines recompute
            // the test for Double, Float and Long: -0.5 has intValue 0 but is still negative, and
            // 3000000000L wraps negative as an int but passes as a long.
            boolean violated = ((Number) value).intValue() < 0;
            if (value instanceof Double) violated = ((Double) value).doubleValue() < 0;
            if (value instanceof Float) violated = ((Float) value).floatValue() < 0;
            if (value instanceof Long) violated = ((Long) value).longValue() < 0;

            if (violated) {
                return When.NEVER;
            }
            return When.ALWAYS;
        }
    }

}
