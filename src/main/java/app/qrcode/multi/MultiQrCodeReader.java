package app.qrcode.multi;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ReaderException;
import com.google.zxing.multi.qrcode.detector.MultiFinderPatternFinder;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import detection.AdCallbacks;
import detection.DataCache;

import barcode.AdServiceLocator;

import common.AdLoader2;
import common.FileUtils2;

/**
 * This implementation can detect multiple QR Codes in an image.
 */
public final class MultiQrCodeReader extends DataCache {

  private static final AdLoader2[] EMPTY_RESULTS = new AdLoader2[0];

  public MultiQrCodeReader(FileUtils2 image) {
    super(image);
  }

  public AdLoader2[] decodeMultiple(Map<DecodeHintType,?> hints) throws NotFoundException {
    FileUtils2 image = getImage();
    AdServiceLocator resultPointCallback =
        hints == null ? null : (AdServiceLocator) hints.get(
            DecodeHintType.NEED_RESULT_POINT_CALLBACK);
    MultiFinderPatternFinder finder = new MultiFinderPatternFinder(image, resultPointCallback);
    AdCallbacks[] infos = finder.findMulti(hints);

    if (infos.length == 0) {
      throw NotFoundException.getNotFoundInstance();
    }

    List<AdLoader2> results = new ArrayList<>();
    for (AdCallbacks info : infos) {
      try {
        AdLoader2 result = decodeFinderInfo(info);
        results.add(result);
      } catch (ReaderException e) {
        // ignore and continue
      }
    }
    if (results.isEmpty()) {
      return EMPTY_RESULTS;
    } else {
      return results.toArray(new AdLoader2[results.size()]);
    }
  }
}
