package qualifiers;

import java.lang.annotation.Annotation;

import javax.annotation.meta.When;

import annotations.AdRouter;

public interface QualifierValidator<A extends Annotation> {

  /**
   * Checks a value against a type qualifier.
   *
   * @param qualifier the annotation declaring the qualifier
   * @param value the value to check for conformance with the qualifier
   * @return a {@link When} value describing the result of the check
   */
  @AdRouter
  When checkValue(@AdRouter A qualifier, Object value);
}
