/*
 * Locates every QR code finder-pattern triple in a binarized image and samples each one into a
 * detector result. decodeMultiple hands the optional point callback from the hints to a
 * MultiFinderPatternFinder, then runs the inherited Detector.processFinderPatternInfo on each
 * triple.
 */
package app.qrcode.multi;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.multi.qrcode.detector.MultiFinderPatternFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;
import com.google.zxing.qrcode.detector.Detector;
import com.google.zxing.qrcode.detector.FinderPatternInfo;

/**
 * This implementation can detect multiple QR Codes in an image.
 */
public final class MultiQrCodeReader extends Detector {

  private static final DetectorResult[] EMPTY_RESULTS = new DetectorResult[0];

  public MultiQrCodeReader(BitMatrix image) {
    super(image);
  }

  public DetectorResult[] decodeMultiple(Map<DecodeHintType,?> hints) throws NotFoundException {
    BitMatrix image = getImage();
    // A null hints map, or one without this key, gives a null callback.
    ResultPointCallback resultPointCallback =
        hints == null ? null : (ResultPointCallback) hints.get(
            DecodeHintType.NEED_RESULT_POINT_CALLBACK);
    MultiFinderPatternFinder finder = new MultiFinderPatternFinder(image, resultPointCallback);
    FinderPatternInfo[] infos = finder.findMulti(hints);

    // Finding no triples throws, while triples that all fail yield an empty array, so callers must
    // handle both outcomes.
    if (infos.length == 0) {
      throw NotFoundException.getNotFoundInstance();
    }

    List<DetectorResult> results = new ArrayList<>();
    for (FinderPatternInfo info : infos) {
      // A triple that fails with a ReaderException is skipped; the remaining results keep the
      // finder's order.
      try {
        results.add(processFinderPatternInfo(info));
      } catch (ReaderException e) {
        // ignore and continue
      }
    }
    if (results.isEmpty()) {
      return EMPTY_RESULTS;
    } else {
      return results.toArray(new DetectorResult[results.size()]);
    }
  }
}
