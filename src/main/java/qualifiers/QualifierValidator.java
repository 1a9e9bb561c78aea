package qualifiers;

import java.lang.annotation.Annotation;

import javax.annotation.meta.When;

import javax.annotation.Nonnull;

public interface QualifierValidator<A extends Annotation> {

  /**
   * Checks a value against a type qualifier.
   *
   * @param qualifier the annotation declaring the qualifier
   * @param value the value to check for conformance with the qualifier
   * @return a {@link When} value describing the result of the check
   */
  @Nonnull
  When checkValue(@Nonnull A qualifier, Object value);
}
