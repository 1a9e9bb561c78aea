/*
 * Names the two bit states as ints: set is 1 and clear is 0.
 */
package app.qrcode.constants;

/**
 * Flag values.
 */
public class BitFlags {

  public static final int FLAG_SET = 1;
  public static final int FLAG_CLEAR = 0;
  
}
