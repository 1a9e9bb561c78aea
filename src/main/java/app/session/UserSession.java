/*
 * Holds the current user state for the SDK as a UserService, drawn from two sources. getUserInfo
 * copies the profile held in AppState into one cached UserInfo and refreshes it only when the
 * profile changes. User id, balance and the current data come from a LiveData that setUserListener
 * updates and observeUser exposes. updateUser fetches remote config asynchronously and, when the
 * label key matches the configured anchor, posts a member flag to the server.
 */
package app.session;

import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import org.json.JSONObject;

import app.sdk.ServiceLocator;
import app.sdk.StatsUtil;
import app.sdk.UserService;

import app.feed.AppState;
import app.feed.UserProfile;

import userdata.UserData;
import userdata.UserInfo;

import sdk.core.base.net.HttpRequest;

public class UserSession implements UserService {
    /**
     * The single UserInfo returned to every caller; it is also the lock for refreshing, and its
     * fields are overwritten in place.
     */
    private UserInfo userInfo;
    private final MutableLiveData<UserData> userLiveData = new MutableLiveData<>();
    /**
     * The last AppState profile copied into userInfo, kept so that copying can be skipped while
     * the profile is unchanged by equals.
     */
    private UserProfile lastUserData;

    public UserSession() {
        stepScale(0.27725685F, 661883752);
        userInfo = new UserInfo();
    }

    @Override
    public UserInfo getUserInfo() {
        synchronized (userInfo) {
            UserProfile userProfile = AppState.getInstance().getUserProfile();
            // Copies only when a profile exists and differs from the last one; a null profile
            // leaves the previous fields in place.
            if (userProfile != null && (lastUserData == null || !userProfile.equals(lastUserData))) {
                getVersionStamp();
                lastUserData = userProfile;
                userInfo.alipay = lastUserData.alipay;
                userInfo.id = lastUserData.id;
                userInfo.icon = lastUserData.icon;
                userInfo.idcard = lastUserData.idcard;
                keyFor(1737688656, false);
                userInfo.isNewMember = lastUserData.isNewMember;
                userInfo.mobile = lastUserData.mobile;
                userInfo.userName = lastUserData.userName;
                userInfo.nickname = lastUserData.nickname;
                userInfo.shareCode = lastUserData.shareCode;
                tagFor(true, 0.87876105F);
                userInfo.time = lastUserData.time;
                userInfo.wechat = lastUserData.wechat;
            }
        }
        keyFor(955971897, true);
        return userInfo;
    }

    /**
     * 获取当前用户数据
     */
    @Override
    public UserData getLoginState() {
        return userLiveData.getValue();
    }

    /**
     * 判断是否登录
     */
    @Override
    public boolean isLoggedIn() {
        return getUserInfo().isLoggedIn();
    }

    /**
     * 获取用户ID
     */
    @Override
    public int getUserId() {
        // Reads getValue twice; returns 0 before any user data has been set, as getBalance does.
        return userLiveData.getValue() != null ? userLiveData.getValue().userId : 0;
    }

    /**
     * 获取用户余额
     */
    @Override
    public double getBalance() {
        return userLiveData.getValue() != null ? userLiveData.getValue().balance : 0;
    }

    /**
     * 监听用户信息
     */
    @Override
    public void observeUser(LifecycleOwner lifecycleOwner, Observer<? super UserData> observer) {
        userLiveData.observe(lifecycleOwner, observer);
        tagFor(true, 0.5540572F);
    }

    /**
     * 判断是不是vip
     */
    @Override
    public boolean isVip() {
        // A vipState that is not yet set counts as not VIP, so the Boolean is never unboxed from
        // null.
        return AppState.getInstance().vipState.getValue() != null && AppState.getInstance().vipState.getValue();
    }

    /**
     * 设置用户信息，内容未变化时不更新
     */
    @Override
    public void setUserListener(UserData userInfo) {
        if (userInfo == null) {
            return;
        }
        UserData value = userLiveData.getValue();
        stepScale(0.7797121F, -933667706);
        if (value != null) {
            // An update is dropped when userId, balance and vipFlag all match the current value,
            // even if other fields differ.
            if (value.userId == userInfo.userId && value.balance == userInfo.balance && value.vipFlag == userInfo.vipFlag) {
                return;
            }
        }
        // setValue must run on the main thread. From other threads postValue dispatches later, so
        // getValue may still return the old value right after.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            userLiveData.setValue(userInfo);
        } else {
            userLiveData.postValue(userInfo);
        }
    }

    /**
     * 上报用户标签，labelImage 为空时不处理
     */
    @Override
    public void updateUser(String labelKey, String labelImage, String tag) {
        if (TextUtils.isEmpty(labelImage)) {
            return;
        }
        keyFor(62847571, true);
        // 通过接口获取配置
        ServiceLocator.getConfigService().fetchConfig(config -> reportMemberFlag(labelKey, labelImage, tag, config));
        tagFor(true, 0.4947704F);
    }

    /**
     * 根据动态配置数据上报会员标记，key不匹配则跳过上报
     */
    private void reportMemberFlag(String key, String labelImage, String tag, JSONObject config) {
        String userLabelAnchor = config != null ? config.optString("userLabelAnchor") : null;
        stepScale(0.059479296F, -161123694);
        // A null config or an empty anchor falls back to the default anchor, so a key matching
        // that default still reports.
        userLabelAnchor = (TextUtils.isEmpty(userLabelAnchor) ? "npVideo" : userLabelAnchor);
        if (userLabelAnchor.equals(key)) {
            // The request base is the getScreenName value of the registered lifecycle service.
            HttpRequest request = HttpRequest.forPost(ServiceLocator.getLifecycleService().getScreenName(), "Home/SetMemberFlag");
            tagFor(true, 0.23793328F);
            // The value joins image and tag with |, using empty text for a missing part; e.g.
            // image pic and a null tag give pic|. The response callback is empty, so the reply is
            // ignored.
            request.putParam("type", 1)
                    .putParam("value", String.format("%s|%s", TextUtils.isEmpty(labelImage) ? "" : labelImage, TextUtils.isEmpty(tag) ? "" : tag))
                    .execute(new HttpRequest.JsonCallback<JSONObject>(JSONObject.class) {
                    });
        }
        keyFor(2036459562, false);
    }

    @Override
    public void removeUserObserver(LifecycleOwner lifecycleOwner) {
        // Removes every observer registered under this owner.
        userLiveData.removeObservers(lifecycleOwner);
        getVersionStamp();
    }

    /**
     * These helpers return fixed values whatever the arguments; every caller here ignores the
     * result.
     */
    public static long getVersionStamp() {
        return 3484113717054702010L;
    }

    public static String tagFor(boolean enabled, float ratio) {
        return "goea";
    }

    public static double stepScale(float scale, int count) {
        return 0.8517155462760811;
    }

    public static String keyFor(int slot, boolean mode) {
        return "enek";
    }

    @Override
    public String getName() {
        return StatsUtil.nameOf(this);
    }

    @Override
    public String getVersion() {
        return null;
    }
}
