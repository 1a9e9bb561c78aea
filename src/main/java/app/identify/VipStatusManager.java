/*
 * Tracks whether the user currently has membership and publishes it through sticky live data. It
 * caches the last server answer together with a validity window. fetchVipDetail asks the server
 * and passes the result to setVipInfo, which records lastCheckTime and validDuration. isVipNow and
 * refreshVip compare the elapsed time against that window, and refreshVip goes to the server only
 * after the window has run out.
 */
package app.identify;

import android.os.SystemClock;

import com.blankj.utilcode.util.StringUtils;

import java.util.Objects;

import app.core.data.bean.vip.MemberInfo;
import sdk.api.AppContext;
import app.http.callback.ApiCallback;
import app.listener.SignatureUtil;
import com.app.common.livedata.StickyLiveData;
import app.utils.HttpRequest;

/**
 * 类描述:会员状态管理类
 */
public class VipStatusManager {

    public StickyLiveData<Boolean>  vipLiveData;
    public StickyLiveData<String>  vipTimeLiveData;

    private MemberInfo vipInfo;
    private static final String TAG = "\u344a";
    /**
     * 会员数据最后更新时间，SystemClock.elapsedRealtime()
     */
    private long lastCheckTime;

    /**
     * 会员有效期（距离lastCheckTime）
     */
    private long validDuration;

    public static class SingletonHolder {
        private static VipStatusManager instance = new VipStatusManager();

        private SingletonHolder() {
        }

        public static VipStatusManager getInstance() {
            return instance;
        }
    }

    public static VipStatusManager getInstance(){
        return SingletonHolder.getInstance();
    }

    private VipStatusManager() {
        vipLiveData = new StickyLiveData<>(false);
        vipTimeLiveData = new StickyLiveData<>();
    }

    public MemberInfo getVipInfo() {
        return vipInfo;
    }

    public void setVipInfo(MemberInfo vipInfo) {
        this.vipInfo = vipInfo;
        if(Objects.nonNull(vipInfo)){
            if(vipInfo.isVip() && !StringUtils.isEmpty(this.vipInfo.getVipTime())){
                // Pushes a new expiry text only when it differs from the current value, which
                // avoids redundant observer notifications.
                if(vipTimeLiveData != null && !vipInfo.getVipTime().equals(vipTimeLiveData.getValue())) {
                    vipTimeLiveData.setValue(vipInfo.getVipTime());
                }
            }
            // elapsedRealtime is monotonic and counts deep sleep, so changing the wall clock
            // neither stretches nor shortens the window.
            lastCheckTime = SystemClock.elapsedRealtime();
            // getValidTime is taken as seconds; for example, 3600 gives a window of 3600000 ms
            // from now. Non-members get 0, so isVipNow returns false immediately.
            validDuration = vipInfo.isVip()?vipInfo.getValidTime()*1000L:0L;
            updateVipState(vipInfo.isVip());
        }

    }

    private void updateVipState(boolean currentVip) {
        if(vipLiveData == null) return;
        // Sets the value only the first time or when it changes, so observers are not re-notified
        // with the same state.
        if (vipLiveData.getValue() == null) {
            vipLiveData.setValue(currentVip);
        } else if (currentVip != vipLiveData.getValue()) {
            vipLiveData.setValue(currentVip);
        }
    }

    public void fetchVipDetail(SignatureUtil signatureUtil){
        HttpRequest hRequest = HttpRequest.create(
                AppContext.getPlatform().getDefaultHost(),
                "pay/pay-user-detail");
        hRequest.execute(new ApiCallback<MemberInfo>() {
            @Override
            public Class<MemberInfo> getClazz() {
                return MemberInfo.class;
            }

            @Override
            public void onSuccess(final MemberInfo memberInfo) {
                // The listener hears the answer before it is stored. A null body counts as not a
                // member; setVipInfo then clears vipInfo but keeps the previous time window.
                boolean currentVip = false;
                if(memberInfo!=null){
                    currentVip = memberInfo.isVip();
                }
                if(signatureUtil != null){
                    signatureUtil.onResult(currentVip);
                }
                setVipInfo(memberInfo);
            }

            @Override
            public void onError(final String errorMsg) {

                // On failure the listener gets false, and the stored state and window are left as
                // they were.
                if(signatureUtil != null){
                    signatureUtil.onResult(false);
                }
            }
        });
    }

    public boolean isVipNow(){
        // Before any setVipInfo call both fields are 0, so 0 < 0 is false and the user is treated
        // as not a member.
        boolean currentVip = SystemClock.elapsedRealtime() - lastCheckTime < validDuration;
        updateVipState(currentVip);
        return currentVip;
    }

    public void refreshVip(SignatureUtil signatureUtil){
        boolean isVipNow = SystemClock.elapsedRealtime() - lastCheckTime < validDuration;
        updateVipState(isVipNow);
        // Inside the window it answers true without any network call.
        if(!isVipNow)
            fetchVipDetail(signatureUtil);
        else if(signatureUtil != null)
            signatureUtil.onResult(true);
    }
}
