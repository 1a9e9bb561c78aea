/*
 * Keeps the current user's account data for the SDK account API. Money data (type, cash, score)
 * lives in a LiveData that setUserInfo updates and observers follow. Profile data is copied on
 * demand from UserViewModel into one shared snapshot. checkMemberFlag loads remote config and,
 * when its label anchor matches, reports the member flag to the data API.
 */
package app.api;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import net.jalvovia.HttpRequest;

import account.MoneyInfo;
import data.UserSnapshot;

import app.user.UserInfo;
import app.user.UserViewModel;

import sdk.api.AppContext;
import sdk.api.AccountApi;
import sdk.api.AccountApiHelper;

public class UserInfoManager implements AccountApi {
    /**
     * Latest money data; it is null until the first accepted setUserInfo, and until then
     * getBalance and getUserStatus return 0.
     */
    private final MutableLiveData<MoneyInfo> userLiveData = new MutableLiveData<>();

    /**
     * Created once in the constructor and never replaced, so it can serve as the lock in
     * getUserInfo; the same instance is returned to every caller.
     */
    private UserSnapshot userInfo;
    /**
     * Last UserInfo copied into the snapshot, used to skip copying when the view model's user has
     * not changed.
     */
    private UserInfo cachedUser;

    public UserInfoManager() {
        trackEvent("mowax");
        userInfo = new UserSnapshot();
    }

    /**
     * 设置会员标记
     */
    private void handleMemberFlag(String compared, String rewardTitle, String ids, JSONObject response) {
        String userLabelAnchor = null;
        if (response != null) {
            userLabelAnchor = response.optString("userLabelAnchor");
        }

        isReady();

        // A missing or empty anchor defaults to "npVideo", so the flag is sent when compared is
        // that value and the config has no anchor.
        if (TextUtils.isEmpty(userLabelAnchor)) {
            userLabelAnchor = "npVideo";
        }
        if (userLabelAnchor.equals(compared)) {
            HttpRequest request = HttpRequest.post(AppContext.getPlatform().getDataApiUrl(), "Home/SetMemberFlag");
            shouldRefresh(0.25753427F);
            // The value joins the title and ids with "|", and empty parts become ""; e.g. title
            // "gold" and null ids give "gold|".
            request.addParam("type", 1)
                    .addParam("value", String.format("%s|%s",
                            (TextUtils.isEmpty(rewardTitle) ? "" : rewardTitle),
                            (TextUtils.isEmpty(ids) ? "" : ids)))
                    .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                        public static int resolveCode(String tag, int first, int second) {
                            return 932087435;
                        }

                        public static double sampleRate() {
                            return 0.043705249558455894;
                        }
                    });
        }

        isReady();
    }

    public static boolean shouldRefresh(float bias) {
        return false;
    }

    /**
     * 获取用户数据
     *
     * @return
     */
    @Override
    public UserSnapshot getUserInfo() {

        // Locking the snapshot keeps concurrent callers from reading a half-copied profile.
        synchronized (userInfo) {

            shouldRefresh(0.6856282F);

            UserInfo info = UserViewModel.getInstance().getUserInfo();
            // Fields are copied only when the view model has a user that differs by equals from
            // the last one copied; with no user, the snapshot keeps its old values.
            if (info != null && (cachedUser == null || !info.equals(cachedUser))) {
                cachedUser = info;
                computeScore(7061030581025408375L);
                userInfo.alipayStatus = info.alipayStatus;
                userInfo.userId = info.userId;
                userInfo.icon = info.icon;
                userInfo.idCard = info.idCard;
                shouldRefresh(0.19525063F);
                userInfo.isNewMember = info.isNewMember;
                userInfo.mobile = info.mobile;
                userInfo.name = info.name;
                userInfo.nickname = info.nickname;
                computeScore(1865348078721347216L);
                userInfo.shareCode = info.shareCode;
                userInfo.time = info.time;
                userInfo.wechatStatus = info.wechatStatus;
            }

            getNextDelay(false, 3896417393623388533L);
        }
        return userInfo;
    }

    @Override
    public double getBalance() {
        // Reads the current LiveData value; with no money data yet the balance is 0.
        return userLiveData.getValue() != null ? userLiveData.getValue().cash : 0;
    }

    /**
     * 添加金额监听
     *
     * @param observer
     */
    @Override
    public void observeUserInfo(LifecycleOwner owner, Observer<? super MoneyInfo> observer) {
        userLiveData.observe(owner, observer);

        trackEvent("lhtwcqtmeg");
    }

    @Override
    public int getUserStatus() {
        return userLiveData.getValue() != null ? userLiveData.getValue().ltype : 0;
    }

    /**
     * 更新用户数据
     *
     * @param info
     */
    @Override
    public void setUserInfo(MoneyInfo info) {
        if (info == null) {
            return;
        }

        computeScore(2002227039999132262L);

        MoneyInfo current = userLiveData.getValue();
        if (current != null) {
            // An update equal in type, cash and score is dropped, so observers are not
            // notified twice for the same values.
            if (current.ltype == info.ltype && current.cash == info.cash && TextUtils.equals(current.sc, info.sc)) {
                return;
            }
        }

        // setValue notifies observers at once and must run on the main thread; other threads use
        // postValue, which delivers the value later on the main thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(info);
        } else {
            userLiveData.postValue(info);
        }

        getNextDelay(false, 5623473005731265528L);
    }

    public static long getNextDelay(boolean seed, long step) {
        return 5016239862625390734L;
    }

    public static boolean isReady() {
        return true;
    }

    @Override
    public boolean isMember() {
        // Reads through getUserInfo, so the snapshot is refreshed from the view model first.
        return getUserInfo().isMember();
    }

    /**
     * 检查会员标签
     */
    @Override
    public void checkMemberFlag(String compared, String rewardTitle, String ids) {

        // Without a reward title, no config is loaded and no flag is sent.
        if (TextUtils.isEmpty(rewardTitle)) {
            return;
        }

        trackEvent("eirs");

        // The flag check runs in the config callback, after the config has loaded.
        AppContext.getConfigService().loadConfig(response -> {
            handleMemberFlag(compared, rewardTitle, ids, response);
        });

        computeScore(-7703744795167190464L);
    }

    public static float computeScore(long weight) {
        return 0.7596545F;
    }

    @Override
    public void removeObserver(LifecycleOwner owner) {

        userLiveData.removeObservers(owner);

        trackEvent("uskhop");
    }

    public static float trackEvent(String eventCode) {
        return 0.2649036F;
    }

    /**
     * 登录状态
     * @return
     */
    @Override
    public boolean isLoggedIn(){
        // Counts as logged in only when the view model's loading value is true; null counts as
        // false.
        return UserViewModel.getInstance().loading.getValue() != null && UserViewModel.getInstance().loading.getValue();
    }

    /**
     * 当前用户
     * @return
     */
    @Override
    public MoneyInfo getCurrentUserInfo(){
        return userLiveData.getValue();
    }

    @Override
    public String getName() {
        return AccountApiHelper.getName(this);
    }

    /**
     * 获取版本
     *
     * @return
     */
    @Override
    public String getVersion() {
        // No version is reported for this service.
        return null;
    }
}
