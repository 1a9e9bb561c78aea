/*
 * Reed-Solomon corrects the codeword bytes of a symbol in stages and passes the corrected data
 * bytes to CodewordParser.buildRequest. decodeWithHints turns the codewords into bytes through
 * CodewordReader and corrects the first 20 bytes as one block. It then reads a level from the low
 * four bits of byte 0, picks a layout and corrects the rest twice, once for even positions and
 * once for odd ones, each time through the shared rsDecoder. The first correction must come before
 * the level is read, because the level is taken from a corrected byte.
 */
package app.decode;

import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import app.common.AdRequest;

/**
 * 纠正码字的错误，根据不同的模式选择奇偶位的纠错方式。
 */
public final class ErrorCorrectingDecoder {

  private static final int MODE_ALL = 0;  //不区分奇偶位数纠错
  private static final int MODE_EVEN = 1; //只纠正偶数位数
  private static final int MODE_ODD = 2;  //只纠正奇数位数
  private final app.reedsolomon.AdManager2 rsDecoder = new app.reedsolomon.AdManager2(app.reedsolomon.IdentifyRefreshEvent.DEFAULT_MODE);

  /**
   * @param errMode: 0=all correction, 1=even correction, 2=odd correction
   * @param data 纠错前的数据
   * @param ecOffset 数据起点
   * @param dataCount 数据数量
   * @param ecCount 纠错数据数量
   */
  private void correctErrors(byte[] data, int ecOffset, int dataCount, int ecCount, int errMode) throws ChecksumException {

    // Worked example for MODE_EVEN with 84 data and 40 ec bytes: totalCount is 124 and received
    // holds 62 values. Positions 0, 2, …, 122 go to indices 0 to 61, and correct receives 20 ec
    // symbols.
    int totalCount = dataCount + ecCount;
    int divisor = (errMode == MODE_ALL) ? 1 : 2; //纠正奇数和偶数位置的误差，分别将错误数据以除以2（快速的取出奇数或偶数位置的数据）
    int[] received = new int[totalCount/divisor];
    //收集数据，进行纠错，仅使用奇数位置或偶数位置的数据分别进行纠错
    //取出数据，仅取奇数或者偶数位的数据
    for ( int offset = 0; offset < totalCount; offset++ ){
      // errMode-1 is 0 for MODE_EVEN and 1 for MODE_ODD, so offset%2 picks the matching parity.
      // MODE_ALL takes every byte.
      if ( (errMode==MODE_ALL) || ((offset%2) == (errMode-1))) {
        received[offset/divisor] = data[offset+ecOffset] & 0xFF;
      }
    }
    try {
      rsDecoder.correct(received, ecCount/divisor); //纠错
    } catch (ReedSolomonException rse) {
      // The library's decoding failure is rethrown as a ChecksumException, which callers of decode
      // already declare.
      throw ChecksumException.getChecksumInstance();
    }
    //复写到原数据
    for ( int offset = 0; offset < dataCount; offset++ ){
      // Only the dataCount data positions are written back. The corrected ec values stay in
      // received, since only data bytes reach buildRequest.
      if ((errMode==MODE_ALL) || ((offset%2) == (errMode-1))) {
        data[offset+ecOffset] = (byte) received[offset/divisor];
      }
    }

  }
  /**
   * 纠正码字的错误并解码。
   *
   * @param codewords 待解码的数据
   */
  public AdRequest decode(app.common.AdDatabaseHelper codewords) throws ChecksumException, FormatException {
    return decodeWithHints(codewords, null);
  }

  public AdRequest decodeWithHints(app.common.AdDatabaseHelper codewords, Map<DecodeHintType,?> hints)
      throws FormatException, ChecksumException {

    byte[] codewordBytes = new CodewordReader(codewords).toBytes();
    int numECCodewords  = 10;

    //前10个码字与其后10个纠错码字整体纠错
    correctErrors(codewordBytes, 0, 10,numECCodewords,MODE_ALL);
    //第一个码字的低4位决定后续数据的结构
    int symbolSecurityLevel = codewordBytes[0] & 0x0F;
    //根据此值确定数据起点、数据数量及纠错数据数量
    int dataOffset;
    int dataCount;
    int ecCountData;
    switch (symbolSecurityLevel) {
      case 2:
      case 3:
      // Both layouts span 124 bytes starting at index 20, so codewordBytes must hold at least 144
      // bytes.
      case 4: dataOffset = 20; dataCount = 84; ecCountData = 40; break;
      case 5: dataOffset = 20; dataCount = 68; ecCountData = 56; break;
      // Any level other than 2 through 5 is rejected before the second correction runs.
      default: throw FormatException.getFormatInstance();
    }
    //对数据进行纠错
    //纠正偶数位（数据+纠错数据）
    correctErrors(codewordBytes, dataOffset, dataCount, ecCountData, MODE_EVEN);
    //纠正奇数位
    correctErrors(codewordBytes, dataOffset, dataCount, ecCountData, MODE_ODD);
    //去掉纠错数据，拼接前10个码字与其余数据
    byte[] correctedData2= null;
    if ( symbolSecurityLevel == 5 ) {
      // Length is 10 plus dataCount: 10 + 68 = 78 here, and 10 + 84 = 94 for levels 2 to 4.
      correctedData2= new byte[78]; //68 + 10个byte数据
    } else {
      correctedData2 = new byte[94];    // 84 + 10个byte数据
    }
    System.arraycopy( codewordBytes, 0, correctedData2, 0, 10 ); //前10个码字
    // Copies exactly dataCount bytes from dataOffset, which drops the ec bytes of both blocks.
    System.arraycopy( codewordBytes, dataOffset, correctedData2, 10, correctedData2.length-10);
    return CodewordParser.buildRequest( correctedData2, symbolSecurityLevel );

  }
}
