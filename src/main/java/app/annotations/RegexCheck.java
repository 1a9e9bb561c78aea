/*
 * Declares a nickname for StringPattern("RegEx"), with a validator that judges a constant by
 * whether it compiles.
 */
package app.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import javax.annotation.meta.When;

import javax.annotation.meta.TypeQualifierNickname;
import javax.annotation.meta.TypeQualifierValidator;

/**
 * 正则校验：标记一个字符串应为合法的正则表达式
 */
@StringPattern("RegEx")
@Retention(RetentionPolicy.RUNTIME)
@Documented
@TypeQualifierNickname

public @interface RegexCheck {
    /**
     * ALWAYS unless a use site sets a weaker level.
     */
    When when() default When.ALWAYS;

    class RegexChecker implements TypeQualifierValidator<RegexCheck> {
        @Override
        public When forConstantValue(RegexCheck check, Object raw) {
            // A non-String constant gives NEVER before the cast.
            if (!(raw instanceof String)) return When.NEVER;
            // Only compilation with no flags is tested: an unclosed "(" throws
            // PatternSyntaxException and gives NEVER, while any string that compiles gives ALWAYS.
            try {
                Pattern.compile((String) raw);
            } catch (PatternSyntaxException ignore) {
                return When.NEVER;
            }
            return When.ALWAYS;
        }
    }
}
