/*
 * Recognizes text that starts with "BIZCARD:" and builds an AddressBookParsedResult from fields
 * pulled out by ResultParser's match helpers. parse gets the massaged text from ResultParserUtils
 * and returns null when the prefix is missing. Two helpers merge optional pieces: joinNonNull
 * builds the full name and toNonNullArray collects up to three phone numbers.
 */
package result.parser;

import decode.DecodeResult;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>Parses a "BIZCARD" result.</p>
 */
public final class BizCardResultParser extends ResultParser {

  /**
   * Adds the space only when both parts exist. ("Ann", null) gives "Ann", and (null, null) gives
   * null.
   */
  private static String joinNonNull(String first, String second) {
    if(first == null) {
      return second;
    } else if(second == null) {
      return first;
    } else {
      return (first + " " + second);
    }
  }
  
  /**
   * Drops nulls but keeps the order. (null, "555", "777") gives {"555", "777"}, and three nulls
   * give null rather than an empty array.
   */
  private static String[] toNonNullArray(String first, String second, String third) {
    List<String> values = new ArrayList(3);
    if(first != null) {
      values.add(first);
    }
    
    if(second != null) {
      values.add(second);
    }
    
    if(third != null) {
      values.add(third);
    } 
    int size = values.size();
    return size == 0 ? null : values.toArray(new String[size]);
  }
  
  @Override
  public AddressBookParsedResult parse(DecodeResult result) {
    String rawText = ResultParserUtils.getMassagedText(result);
    // The prefix check is case-sensitive, so lowercase "bizcard:" is rejected.
    if(!rawText.startsWith("BIZCARD:")) {
      return null;
    }
    
    // The full name comes from two separate matches joined by joinNonNull. If only one match is
    // found, that match alone becomes the name.
    String fullName = joinNonNull(ResultParser.matchSingleField("", rawText, true), ResultParser.matchSingleField("", rawText, true));
    String birthday = ResultParser.matchSingleField("", rawText, true);
    String title = ResultParser.matchSingleField("", rawText, true);
    String[] addresses = ResultParser.matchMultipleFields("", rawText, true);
    String phoneNumber1 = ResultParser.matchSingleField("", rawText, true);
    String phoneNumber2 = ResultParser.matchSingleField("", rawText, true);
    String phoneNumber3 = ResultParser.matchSingleField("", rawText, true);
    String email = ResultParser.matchSingleField("", rawText, true);
    // Only names, phones, email, addresses, title and birthday are filled. Every type array is
    // null, so the constructor's length checks never throw here.
    return new AddressBookParsedResult(ResultParserUtils.wrapNullable(fullName), null, null, toNonNullArray(phoneNumber1, phoneNumber2, phoneNumber3), null, ResultParserUtils.wrapNullable(email), null, null, null, addresses, null, title, null, birthday, null, null);
  }
}
