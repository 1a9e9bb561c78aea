package barcode.aztec;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import barcode.common.BinaryMatrix;
import barcode.common.DecoderResult;
import barcode.reedsolomon.GaloisField;
import barcode.reedsolomon.ReedSolomonDecoder;

/**
 * Reads the codewords of a {@link BinaryMatrix}, corrects them with Reed-Solomon
 * and parses the corrected data codewords.
 */

public final class AztecDecoder {

  private static final int PARITY_ALL = 0;
  private static final int PARITY_ODD = 1;
  private static final int PARITY_EVEN = 2;

  private final ReedSolomonDecoder rsDecoder = new ReedSolomonDecoder(GaloisField.DATA_12);

  /**
   * Corrects one Reed-Solomon block in place, starting at start; with odd or even parity it takes
   * every second codeword, so 84 data plus 40 check codewords give 62 words and 20 check words.
   */
  private void correctErrors(byte[] bytes, int start, int dataCodewords, int ecCodewords, int parity)
      throws ChecksumException {
    int codewords = dataCodewords + ecCodewords;

    // with odd/even parity only every second codeword belongs to this block
    int step = parity == PARITY_ALL ? 1 : 2;
    int[] words = new int[codewords / step];
    for (int i = 0; i < codewords; i++) {
      // PARITY_ODD keeps even offsets (i % 2 == 0) and PARITY_EVEN keeps odd offsets, so the two
      // passes cover the block without overlap.
      if (parity == PARITY_ALL || i % 2 == parity - 1) {
        words[i / step] = bytes[i + start] & 0xFF;
      }
    }

    try {
      rsDecoder.decode(words, ecCodewords / step);
    } catch (ReedSolomonException rse) {
      // Any decoder failure is reported as a checksum error, so callers cannot tell which block
      // failed.
      throw ChecksumException.getChecksumInstance();
    }

    // Only data codewords are written back; the corrected check codewords are dropped.
    for (int i = 0; i < dataCodewords; i++) {
      if (parity == PARITY_ALL || i % 2 == parity - 1) {
        bytes[i + start] = (byte) words[i / step];
      }
    }
  }

  /**
   * Decodes the given matrix without hints.
   *
   * @param image the matrix to decode from.
   * @return The decoded {@link DecoderResult}.
   * @throws com.google.zxing.FormatException if the mode is not supported.
   * @throws ChecksumException if error correction fails.
   */
  public DecoderResult decode(BinaryMatrix image) throws com.google.zxing.ChecksumException, FormatException {
    return decodeWithHints(image, null);
  }

  /**
   * Decodes the given matrix.
   *
   * @param image the matrix to decode from.
   * @param hints decoding hints; not used. May be null.
   * @return The decoded {@link DecoderResult}.
   * @throws com.google.zxing.FormatException
   *             if the mode is not supported.
   * @throws com.google.zxing.ChecksumException
   *             if error correction fails.
   */
  public DecoderResult decodeWithHints(BinaryMatrix image, Map<DecodeHintType,?> hints) throws FormatException, ChecksumException {
    BitExtractor bitExtractor = new BitExtractor(image);
    byte[] bytes = bitExtractor.extractBytes();
    // The first 20 codewords are corrected before anything else, because the layout nibble is read
    // from them.
    correctErrors(bytes, 0, 10, 10, PARITY_ALL);
    // the low nibble of the first codeword selects the error-correction layout
    int layers = bytes[0] & 0xf;
    byte[] correctedBytes;
    switch (layers) {
      case 2:
      case 3:
      case 4:
        correctErrors(bytes, 20, 84, 40, PARITY_ODD);
        correctErrors(bytes, 20, 84, 40, PARITY_EVEN);
        // 10 header codewords plus 84 data codewords give 94 bytes; case 5 gives 10 plus 68, that
        // is 78.
        correctedBytes = new byte[94];
        break;
      case 5:
        correctErrors(bytes, 20, 68, 56, PARITY_ODD);
        correctErrors(bytes, 20, 68, 56, PARITY_EVEN);
        correctedBytes = new byte[78];
        break;
      default:
        throw FormatException.getFormatInstance();
    }
    System.arraycopy(bytes, 0, correctedBytes, 0, 10);
    // skip the error-correction codewords of the first block
    System.arraycopy(bytes, 20, correctedBytes, 10, correctedBytes.length - 10);

    return DecodedBitsParser.
        parseBits(correctedBytes, layers);
  }
}
