/*
 * Caches the user's membership details and decides whether membership is still valid without a
 * network call. applyVipInfo stores a fetched MemberInfoBean, records the check time on the
 * elapsedRealtime clock and opens a validity window of the server's validTime seconds. isVipActive
 * and refreshVip test that window, and refreshVip calls fetchVipDetail once it has closed. vipFlag
 * and vipTimeValue are LiveData set with setValue, so these methods must run on the main thread.
 */
package app.api;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import app.member.bean.MemberInfoBean;
import app.sdk.RequestService;
import app.sdk.ServiceLocator;
import app.util2.RequestBuilder;
import androidx.lifecycle.MutableLiveData;
import app.callback.BooleanCallback;

/**
 * @see 会员管理
 */
public class VipManager {

    private static final String TAG = "\u18db";
    //会员信息
    private MemberInfoBean vipInfo;
    //判断会员是否有效的最后检查时间
    private long lastCheckTime;
    //判断会员是否有效的时长(ms),如果有效则为服务器提供的有效时长的毫秒数，否则为0
    private long vipDurationMs;

    //会员状态
    public MutableLiveData<Boolean> vipFlag;
    public MutableLiveData<String> vipTimeValue;

    private VipManager() {
        vipFlag = new MutableLiveData<>(false);
        vipTimeValue = new MutableLiveData<>();
    }

    private static class VipManagerHolder {
        private static VipManager INSTANCE = new VipManager();

        public static VipManager getInstance() {
            return INSTANCE;
        }
    }

    public static VipManager getInstance() {
        return VipManagerHolder.getInstance();
    }

    /**
     * Sets vipFlag only on its first value or a real change, so observers are not notified again
     * for the same state.
     */
    private void updateVipFlag(boolean newVal) {
        if (vipFlag == null) {
            return;
        }
        if (vipFlag.getValue() == null) {
            vipFlag.setValue(newVal);
        } else if (newVal != vipFlag.getValue()) {
            vipFlag.setValue(newVal);
        }
    }

    /**
     * @see 刷新Vip信息
     */
    public void refreshVip(BooleanCallback callback) {
        // Before any applyVipInfo both fields are 0, and 0 < 0 is false, so the first refresh
        // always fetches.
        boolean vipState = (SystemClock.elapsedRealtime() - lastCheckTime) < vipDurationMs;
        updateVipFlag(vipState);
        //vip 过期的时候在请求Vip信息
        if (!vipState) {
            fetchVipDetail(callback);
        } else {
            if (callback != null) {
                callback.onSuccess(true);
            }
        }
    }

    //获取VIp信息
    public MemberInfoBean getVipInfo() {
        return vipInfo;
    }

    //请求会员的信息
    public void fetchVipDetail(BooleanCallback callback) {
        RequestService.RequestCallback<MemberInfoBean> requestCallback = new RequestService.RequestCallback<MemberInfoBean>() {
            @Override
            public Class<MemberInfoBean> getClazz() {
                return MemberInfoBean.class;
            }

            @Override
            public void onSuccess(MemberInfoBean data) {
                // The callback runs before applyVipInfo, so getVipInfo and vipFlag inside it still
                // reflect the previous state.
                boolean isVip = data != null ? data.isVip() : false;
                if (callback != null) {
                    callback.onSuccess(isVip);
                }
                applyVipInfo(data);
            }

            @Override
            public void onError(String msg) {
                // Request errors report false and leave the cached state unchanged.
                if (callback != null) {
                    callback.onSuccess(false);
                }
            }
        };
        RequestBuilder.ofPost(ServiceLocator.getLifecycleService().isIgnoreAdOnDebug(), "pay/pay-user-detail")
                .send(requestCallback);
    }

    //应用Vip信息
    public void applyVipInfo(MemberInfoBean info) {
        this.vipInfo = info;
        // A null info clears vipInfo but leaves the window and both LiveData values as they were.
        if (vipInfo != null) {
            // vipTimeValue is updated only for members with a nonempty, changed time; a non-member
            // keeps whatever time was set before.
            if (vipInfo.isVip() && !StringUtils.isEmpty(vipInfo.getVipTime()) && vipTimeValue != null && !vipInfo.getVipTime().equals(vipTimeValue.getValue())) {
                vipTimeValue.setValue(vipInfo.getVipTime());
            }
            lastCheckTime = SystemClock.elapsedRealtime();
            // validTime is read as seconds: 3600 gives 3,600,000 ms, so isVipActive returns true
            // for one hour after this call; the L suffix keeps the product in long arithmetic.
            vipDurationMs = info.isVip() ? info.getValidTime() * 1000L : 0L;
            updateVipFlag(info.isVip());
        }
    }

    //是否已经开通会员并且还在会员有效期并
    public boolean isVipActive() {
        boolean result = (SystemClock.elapsedRealtime() - lastCheckTime) < vipDurationMs;
        updateVipFlag(result);
        return result;
    }


}
