package app.extractor;

import u3459.u18b3_2;

/** Defines a factory for arrays of {@link u18b3_2}. */
public interface ExtractorsFactory {

  /** Returns an array of new {@link u18b3_2} instances. */
  u18b3_2[] createExtractors();
}
