/*
 * Holds the fields of one contact record and turns them into a single display string. The full
 * constructor checks each value array (phones, emails, addresses) against its matching type array
 * whenever both are non-null, then stores every reference as given. The seven-argument constructor
 * forwards to it with null for the fields it lacks. Getters return the stored arrays themselves,
 * and getDisplayResult walks the fields in a fixed order through ParsedResult.maybeAppend.
 */
package result.parser;

import com.google.zxing.client.result.ParsedResult;
import com.google.zxing.client.result.ParsedResultType;

/**
 * Contact information parsed from a barcode, such as an address book entry.
 */
public final class AddressBookParsedResult extends ParsedResult {

  private final String[] names;
  private final String[] nicknames;
  private final String pronunciation;
  private final String[] phoneNumbers;
  /**
   * Parallel to phoneNumbers: phoneTypes[i] labels phoneNumbers[i]. The constructor rejects the
   * pair when both are present with different lengths, and emailTypes and addressTypes follow the
   * same rule.
   */
  private final String[] phoneTypes;
  private final String[] emails;
  private final String[] emailTypes;
  private final String instantMessenger;
  private final String note;
  private final String[] addresses;
  private final String[] addressTypes;
  private final String title;
  private final String org;
  private final String birthday;
  private final String[] urls;
  private final String[] geo;

  /**
   * Use this when only names, phones, emails and addresses are known. Nicknames, pronunciation,
   * messenger, note, title, org, birthday, urls and geo all end up null.
   */
  public AddressBookParsedResult(String[] names,
                                 String[] phoneNumbers,
                                 String[] phoneTypes,
                                 String[] emails,
                                 String[] emailTypes,
                                 String[] addresses,
                                 String[] addressTypes) {
    this(names, null, null, phoneNumbers, phoneTypes, emails, emailTypes, null, null, addresses, addressTypes, null, null,
        null, null, null);
  }

  public AddressBookParsedResult(String[] names,
                                 String[] nicknames,
                                 String pronunciation,
                                 String[] phoneNumbers,
                                 String[] phoneTypes,
                                 String[] emails,
                                 String[] emailTypes,
                                 String instantMessenger,
                                 String note,
                                 String[] addresses,
                                 String[] addressTypes,
                                 String title,
                                 String org,
                                 String birthday,
                                 String[] urls,
                                 String[] geo) {
    super(ParsedResultType.ADDRESSBOOK);
    // Type arrays are optional because a null on either side skips the check. Two numbers with
    // null types are accepted, while two numbers with three types throw IllegalArgumentException
    // before any field is set.
    if (phoneNumbers != null && phoneTypes != null && phoneNumbers.length != phoneTypes.length) {
      throw new IllegalArgumentException("Phone numbers and types lengths differ");
    }
    if (emails != null && emailTypes != null && emails.length != emailTypes.length) {
      throw new IllegalArgumentException("Emails and types lengths differ");
    }
    if (addresses != null && addressTypes != null && addresses.length != addressTypes.length) {
      throw new IllegalArgumentException("Addresses and types lengths differ");
    }
    // Arrays are kept by reference, not copied, so later changes the caller makes to a passed
    // array show through the matching getter.
    this.names = names;
    this.nicknames = nicknames;
    this.pronunciation = pronunciation;
    this.phoneNumbers = phoneNumbers;
    this.phoneTypes = phoneTypes;
    this.emails = emails;
    this.emailTypes = emailTypes;
    this.instantMessenger = instantMessenger;
    this.note = note;
    this.addresses = addresses;
    this.addressTypes = addressTypes;
    this.title = title;
    this.org = org;
    this.birthday = birthday;
    this.urls = urls;
    this.geo = geo;
  }

  public String getOrg() {
    return org;
  }

  public String getInstantMessenger() {
    return instantMessenger;
  }

  public String[] getAddressTypes() {
    return addressTypes;
  }

  public String[] getAddresses() {
    return addresses;
  }

  public String getPronunciation() {
    return pronunciation;
  }

  public String[] getUrls() {
    return urls;
  }

  public String getTitle() {
    return title;
  }

  public String[] getNicknames() {
    return nicknames;
  }

  public String[] getNames() {
    return names;
  }

  /**
   * The order here is fixed and differs from the constructor order: names, nicknames,
   * pronunciation, birthday, title, addresses, phones, emails, messenger, urls, org, geo, note.
   * Type arrays are never appended, so labels such as phone types do not appear in the display
   * text. The capacity of 100 is only a starting size for the builder.
   */
  @Override
  public String getDisplayResult() {
    StringBuilder result = new StringBuilder(100);
    ParsedResult.maybeAppend(names, result);
    ParsedResult.maybeAppend(nicknames, result);
    ParsedResult.maybeAppend(pronunciation, result);
    ParsedResult.maybeAppend(birthday, result);
    ParsedResult.maybeAppend(title, result);
    ParsedResult.maybeAppend(addresses, result);
    ParsedResult.maybeAppend(phoneNumbers, result);
    ParsedResult.maybeAppend(emails, result);
    ParsedResult.maybeAppend(instantMessenger, result);
    ParsedResult.maybeAppend(urls, result);
    ParsedResult.maybeAppend(org, result);
    ParsedResult.maybeAppend(geo, result);
    ParsedResult.maybeAppend(note, result);
    return result.toString();
  }

  public String[] getPhoneNumbers() {
    return phoneNumbers;
  }

  public String[] getEmails() {
    return emails;
  }

  public String getNote() {
    return note;
  }

  public String[] getGeo() {
    return geo;
  }

  public String[] getPhoneTypes() {
    return phoneTypes;
  }

  public String[] getEmailTypes() {
    return emailTypes;
  }

  public String getBirthday() {
    return birthday;
  }
  
}
