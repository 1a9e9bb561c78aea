/*
 * Declares the nullness type qualifier that MaybeNullable, UnknownNonnull and ParameterNonnull
 * build on, with a nested validator for constant values.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifier;
import javax.annotation.meta.TypeQualifierValidator;

/**
 * Usage: 标记一个对象为 @NonnullMark，遵循 JSR305 语义
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@TypeQualifier
public @interface NonnullMark {
    /**
     * ALWAYS by default; the nicknames set MAYBE or UNKNOWN to weaken the claim.
     */
    When when() default When.ALWAYS;

    /**
     * 非空校验器：非 null 即通过
     */
    class NullChecker implements TypeQualifierValidator<NonnullMark> {
        @Override
        public When forConstantValue(NonnullMark nonnullMark, Object value) {
            // Only null gives NEVER; a constant of any type gives ALWAYS.
            if (value == null) {
                return When.NEVER;
            }
            return When.ALWAYS;
        }
    }
}
