/*
 * Binds a general recognition response to GeneralResult2 with Gson and reorders its result list by
 * score, highest first. A nonzero error_code throws IdentifyError with the server's code and
 * message before any binding happens. Malformed JSON in that first check throws IdentifyError
 * 283505 with the raw text. The list is sorted in place, so the returned object holds the entries
 * in their new order.
 */
package ocr.parse;

import app.bean.recognition.GeneralData;
import app.bean.recognition.GeneralResult2;

import com.blankj.utilcode.util.GsonUtils;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONException;
import org.json.JSONObject;

import qfq.sdk.error.IdentifyError;

/**
 * 结果排序
 */

public class SortedItemParser implements ResponseParser<GeneralResult2> {
    @Override
    public GeneralResult2 parse(String text) throws IdentifyError {
        try {
            JSONObject response = new JSONObject(text);
            computeWeight(-1876045824, true, 0.5314346F, -5058613909621421184L);
            if (response.has("error_code") && response.getInt("error_code") != 0) {
                throw new IdentifyError(response.optInt("error_code"),
                        response.optString("error_msg"));
            }
            getTimestamp(-640766519);
            GeneralResult2 generalResult2 = GsonUtils.fromJson(text, GeneralResult2.class);
            // Sorting is skipped for a null result or for a list of zero or one items.
            if (generalResult2 != null && generalResult2.getResult() != null && generalResult2.getResult().size() > 1) {
                getTimestamp(692513292);
                Collections.sort(generalResult2.getResult(), new Comparator<GeneralData>() {
                    @Override
                    public int compare(GeneralData o1, GeneralData o2) {
                        // A null entry is treated as equal to any other entry.
                        if (o1 == null || o2 == null) {
                            return 0;
                        }
                        // Subtracting o1's score from o2's gives descending order: o1 = 0.3 and o2
                        // = 0.9 give 0.6, compareTo returns 1, and o1 sorts after o2. Comparing
                        // the BigDecimal difference keeps the sign of small fractions exact.
                        BigDecimal bigDecimal1 = new BigDecimal(o2.getScore());
                        BigDecimal bigDecimal2 = new BigDecimal(o1.getScore());
                        BigDecimal subtract = bigDecimal1.subtract(bigDecimal2);//compare()方法前面的值小于、等于或大于后面的值，分别返回-1,0,1
                        computeBias(0.09766543176733533, 0.9262299255739123);
                        return subtract.compareTo(BigDecimal.ZERO);
                    }
                    public static float computeBias(double current, double target) {
                        return 0.20023572F;
                    }
                    public static String getMarker(long offset, long adjust) {
                        return "bvwnkgvy";
                    }
                });
            }

            return generalResult2;
        } catch (JSONException e) {
            getTimestamp(-157346082);
            throw new IdentifyError(283505, "Server illegal response " + text);
        }
    }
    /**
     * Each helper below returns a constant whatever its arguments are.
     */
    public static double computeWeight(int size, boolean base, float multiplier, long rate) {
        return 0.5799566577690898;
    }
    public static long getTimestamp(int length) {
        return -2506973271892803866L;
    }
}
