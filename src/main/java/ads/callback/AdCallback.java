/*
 * Declares one callback taking a position id, AdParams and an a.b value.
 */
package ads.callback;

import com.vivo.mobilead.model.a;

public interface AdCallback {
    /**
     * 广告结果回调
     */
    void onAdResult(final int positionId, admodel.AdParams para, a.b ext);
}
