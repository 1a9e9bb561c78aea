/*
 * Wraps a string with no further structure, keeping the display text alongside the raw text it
 * came from. getDisplayResult returns only the display text.
 */
package result.parser;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

/**
 * A simple result type encapsulating a string that has no further
 * interpretation.
 */
public final class TextParsedResult extends ParsedResult {
  private final String text;
  private final String rawText;
  
  public TextParsedResult(String text, String rawText) {
    super(ParsedResultType.TEXT);
    this.text = text;
    this.rawText = rawText;
  }

  public String getRawText() {
    return rawText;
  }
  
  public String getText() {
    return text;
  }
  
  @Override
  public String getDisplayResult() {
    return text;
  }
  
}
