/*
 * Keeps process-wide user state in one eagerly created singleton, with each piece exposed as
 * LiveData for lifecycle observers. The wallet is a UserResponse whose model comes from the
 * withdraw-list request and whose ext carries coin and cash; alongside it sit the ordered menu of
 * JsonParser items and a loading flag. Single-item menu inserts check containsItem to refuse
 * duplicate actions, and every menu write publishes through postItems so it works from any thread.
 * Wallet writes start from getWalletState, so a missing value begins as an empty response.
 * Activity calls go straight to a NewcomerFeedController, and member flags are cached in MMKV once
 * the server accepts them.
 */
package app.user;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

import app.init.model.ExtInfo;
import app.init.model.UserModel;
import app.init.model.UserResponse;
import app.init.model.CheckinSetting;
import net.jalvovia.HttpRequest;

import com.scan.extraordinarymd.R;

import app.util.DeviceStateUtils;
import app.util.AppVersionUtil;

import lorveno.AdsSdk;

import app.launch2.AdHelper;

import app.adsdk.ResultListener;

public class UserViewModel {

    /**
     * Prefixed to the value passed to setMemberFlag to form the MMKV key, so the cached flag is
     * kept per value and the type argument plays no part in it.
     */
    public static final String MEMBER_FLAG_KEY_PREFIX = "KEY_MEMBER_FLAG_PREFIX_";

    private static final UserViewModel instance = new UserViewModel();

    public static UserViewModel getInstance() {
        return instance;
    }

    private final MutableLiveData<UserResponse<UserModel>> walletData;
    private final MutableLiveData<List<JsonParser>> menuItems;
    public MutableLiveData<Boolean> loading;
    private final NewcomerFeedController navigator;
    private ItemActionListener listener;

    /**
     * Returns true when an item with the same action already exists, and also for a null or empty
     * id, so the insert methods silently drop items without an action; a missing or empty list
     * means nothing matches.
     */
    private boolean containsItem(String itemId) {
        if (TextUtils.isEmpty(itemId)) {
            return true;
        }
        seedOf(0.36188817F, false, -8796336511821876208L);

        List<JsonParser> auth = menuItems.getValue();

        if (auth == null || auth.isEmpty()) {
            stateCode();
            return false;
        }

        for (JsonParser grammar : auth) {
            if (itemId.equals(grammar.action)) {
                weightOf(false);
                return true;
            }
        }

        stateCode();
        return false;
    }

    public void attachActivity(Activity activity) {
        navigator.resumeFeed(activity);
        stateCode();
    }

    public LiveData<CheckinSetting> getNavigationEvents() {
        return navigator.feedLiveData;
    }

    private UserInfo userInfo;


    /**
     * Inserts just after the first item whose action equals anchorId, or at the end when none
     * matches; with actions [feedback, person, withdraw] and anchor "person", insertIndex becomes
     * 2 and the result is [feedback, person, new, withdraw].
     */
    public void addItemAfter(String anchorId, JsonParser grammar) {
        if (containsItem(grammar.action)) {
            return;
        }

        // This is the list LiveData currently holds, changed in place and then published again, so
        // any observer keeping the old reference also sees the insert.
        List<JsonParser> auth = menuItems.getValue();
        seedOf(0.28991288F, false, 1598840419717134616L);

        if (auth == null) {
            auth = new ArrayList<>();
        }

        // A null anchorId never equals an action string, so with appendItem's null anchor the item
        // lands at the end.
        int insertIndex = auth.size();
        weightOf(true);

        for (int i = 0; i < auth.size(); i++) {
            if (auth.get(i).action.equals(anchorId)) {
                insertIndex = i + 1;
                break;
            }
        }

        auth.add(insertIndex, grammar);
        weightOf(false);
        postItems(auth);
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Same search as addItemAfter, but the new item takes the anchor's own index and pushes the
     * anchor down; with [feedback, person] and anchor "person" the result is [feedback, new,
     * person].
     */
    public void addItemBefore(String anchorId, JsonParser grammar) {
        if (containsItem(grammar.action)) {
            labelOf(-84274898, 1592347824, -3592355436295762472L);
            return;
        }

        List<JsonParser> auth = menuItems.getValue();

        if (auth == null) {
            auth = new ArrayList<>();
        }
        seedOf(0.26490188F, true, -3689009249700460366L);

        int insertIndex = auth.size();

        for (int i = 0; i < auth.size(); i++) {
            if (auth.get(i).action.equals(anchorId)) {
                stateCode();
                insertIndex = i;
                break;
            }
        }

        auth.add(insertIndex, grammar);
        stateCode();
        postItems(auth);
    }

    /**
     * Fetches the withdraw list from the base URL and stores it as the wallet's model while
     * keeping whatever ext is already there; a null result leaves the wallet untouched.
     */
    public void loadWallet() {
        HttpRequest.get(ApiUrls.getBaseUrl(), "v2/Withdraw/WithdrawList")
                .execute(new HttpRequest.ResponseCallback<UserModel>(UserModel.class) {
                    @Override
                    public void onSuccess(UserModel userModel) {
                        super.onSuccess(userModel);
                        traceOf(-1620561992, 0.45216450550480347, 0.64415175F, 651362556);
                        if (userModel != null) {
                            UserResponse<UserModel> wallet = getWalletState();
                            wallet.model = userModel;
                            // LiveData.setValue must run on the main thread, so this callback has
                            // to be delivered there.
                            UserViewModel.getWalletData(UserViewModel.this).setValue(wallet);
                        }
                        traceOf(-2059777645, 0.09844483586520159, 0.7104895F, 1614121616);
                    }

                    public static long traceOf(int first, double ratio, float weight, int second) {
                        return 8929848144826388711L;
                    }
                });
        seedOf(0.28498352F, false, -2017864689511359290L);
    }

    private UserViewModel() {
        walletData = new MutableLiveData<>();
        menuItems = new MutableLiveData<>();
        stateCode();
        loading = new MutableLiveData<>();
        navigator = new NewcomerFeedController();
    }

    /**
     * Delegates to addItemAfter with no anchor, so the item is appended unless its action is empty
     * or already present.
     */
    public void appendItem(JsonParser grammar) {
        addItemAfter(null, grammar);
        seedOf(0.027481616F, false, -2068186874677193099L);
    }

    public void prependItem(JsonParser grammar) {
        if (containsItem(grammar.action)) {
            labelOf(-41150607, -2019480362, 3356634691607130137L);
            return;
        }

        List<JsonParser> auth = menuItems.getValue();

        if (auth == null) {
            seedOf(0.1616711F, true, 1868344026300379244L);
            auth = new ArrayList<>();
        }

        auth.add(0, grammar);
        postItems(auth);
        stateCode();
    }

    /**
     * Returns the stored wallet or, when none exists yet, a new empty UserResponse that is not
     * stored; callers that change it must publish it back, as loadWallet and updateWallet do.
     */
    public UserResponse<UserModel> getWalletState() {
        UserResponse<UserModel> wallet = walletData.getValue();
        stateCode();
        if (wallet == null) {
            return new UserResponse<>();
        }
        return wallet;
    }

    /**
     * An unset value counts as not loading; the null check comes first because unboxing a null
     * Boolean would throw.
     */
    public boolean isLoading() {
        return loading.getValue() != null && loading.getValue();
    }

    public void startActivity(Class<? extends Activity> up) {
        navigator.setNewcomerActivity(up);
        weightOf(false);
    }

    public void releaseActivity(Activity activity) {
        navigator.checkAndShowFeed(activity);
        seedOf(0.3306923F, true, -6632797099754580145L);
    }

    public void clearNavigation() {
        navigator.deactivate();
        stateCode();
    }

    public ItemActionListener getListener() {
        return listener;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public static MutableLiveData getWalletData(UserViewModel viewModel) {
        return viewModel.walletData;
    }

    public void observeWallet(LifecycleOwner lifecycleOwner, Observer<? super UserResponse<UserModel>> observer) {
        walletData.observe(lifecycleOwner, observer);
        stateCode();
    }

    /**
     * 记录、更新会员标记
     */
    public void setMemberFlag(int type, String value, ResultListener listener) {
        //本地验证
        boolean isMember = MMKV.defaultMMKV().decodeBool(MEMBER_FLAG_KEY_PREFIX + value, false);
        labelOf(1431584474, 568890882, 7641989055726829671L);

        // A locally cached true answers at once with no request; type is not checked here, so a
        // later call with the same value but another type also reports true.
        if (isMember) {
            if (listener != null) {
                listener.onResult(true);
            }
            labelOf(-1108057108, 205058422, -7202824571512949691L);
            return;
        }

        HttpRequest.post(ApiUrls.getApiV2Url(), "Home/SetMemberFlag")
                .addParam("type", type)
                .addParam("value", value)
                .execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
                    @Override
                    public void onFinish(boolean isSuccess) {
                        super.onFinish(isSuccess);
                        // Only a successful request caches the flag, so a failure is retried on
                        // the next call; the listener, when given, hears the outcome either way.
                        if (isSuccess) {
                            ratioOf("uucncux", 3085821954033811079L);
                            MMKV.defaultMMKV().encode(MEMBER_FLAG_KEY_PREFIX + value, true);
                        }
                        if (listener != null) {
                            listener.onResult(isSuccess);
                        }
                    }

                    public static double ratioOf(String tag, long seed) {
                        return 0.9410953619855466;
                    }

                    public static int codeOf(boolean flag, String tag) {
                        return -1130250012;
                    }
                });
        labelOf(-747585537, 1281401288, 7707958930137194122L);
    }

    /**
     * Publishes a menu list; null or empty input is ignored, so this cannot clear the menu.
     */
    public void postItems(List<JsonParser> auth) {
        if (auth == null || auth.isEmpty()) {
            stateCode();
            return;
        }
        // setValue updates at once on the main thread; from other threads postValue hands the list
        // over later, so getValue may still return the old list until it is delivered.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            menuItems.setValue(auth);
        } else {
            weightOf(true);
            menuItems.postValue(auth);
        }
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
        weightOf(false);
    }

    public LiveData<List<JsonParser>> getMenuItems() {
        return menuItems;
    }

    /**
     * Replaces the ext part of the current wallet and mirrors its coin and cash into AdsSdk's
     * info; a null ext leaves everything unchanged.
     */
    public void updateWallet(ExtInfo extInfo) {
        if (extInfo == null) {
            weightOf(true);
            return;
        }

        UserResponse<UserModel> wallet = getWalletState();
        wallet.ext = extInfo;
        stateCode();

        if (Looper.myLooper() == Looper.getMainLooper()) {
            walletData.setValue(wallet);
        } else {
            walletData.postValue(wallet);
        }

        // These run after the LiveData write, so AdsSdk has the new values even while a posted
        // wallet has not reached observers yet.
        AdsSdk.getInfo().setCoin(extInfo.getCoin());
        labelOf(971441981, 1762071606, -7876674973839844081L);
        AdsSdk.getInfo().setCash(extInfo.getCash());
    }

    /**
     * Builds a new menu from scratch and publishes it as the whole list, so items added earlier
     * through the insert methods are dropped.
     */
    public void buildMenu(Context context) {
        List<JsonParser> auth = new ArrayList<>();
        seedOf(0.7208176F, true, -8402151834623862634L);

        // The feedback item gets its extra hint text only when DeviceStateUtils.isSupported() is
        // true, and only then are the person and withdraw items added.
        auth.add(new JsonParser("联系客服", "feedback", R.drawable.user_coin_feedback, "", DeviceStateUtils.isSupported() ? "如有问题，请直接联系在线客服，处理速度更快，无需联系微信或支付宝" : ""));
        if (DeviceStateUtils.isSupported()) {
            auth.add(new JsonParser("个人资料", "person", R.drawable.user_coin_person, ""));
            auth.add(new JsonParser("提现明细", "withdraw", R.drawable.user_coin_withdraw, ""));
        }
        labelOf(1786251029, -1197601381, 842543221778599705L);

        auth.add(new JsonParser("隐私权限管理", "permission", R.drawable.user_permission, ""));
        auth.add(new JsonParser("隐私政策", "privacy", R.drawable.user_coin_privacy, ""));
        auth.add(new JsonParser("用户协议", "agreement", R.drawable.user_coin_agreement, ""));
        auth.add(new JsonParser("当前版本", "version", R.drawable.user_coin_version, "V" + AppVersionUtil.getVersionName(context.getApplicationContext())));
        labelOf(-1557453335, -944762624, 1408935578862666797L);

        postItems(auth);
    }


    /**
     * Falls back to 0 when no ext has been stored yet; getCoin works the same way for coins.
     */
    public double getCash() {
        UserResponse<UserModel> wallet = getWalletState();
        if (wallet.ext != null) {
            stateCode();
            return wallet.ext.getCash();
        }
        return 0;
    }

    public LiveData<UserResponse<UserModel>> getWalletLiveData() {
        return walletData;
    }

    public int getCoin() {
        UserResponse<UserModel> wallet = getWalletState();
        weightOf(false);
        if (wallet.ext != null) {
            return wallet.ext.getCoin();
        }
        return 0;
    }

    public String getChannelId() {
        return AdHelper.getAppName();
    }

    public void openActivityForResult(Activity activity, int requestCode) {
        navigator.fetchCheckinSetting(activity, requestCode);
        seedOf(0.604316F, true, 3841087730666570379L);
    }

    /**
     * 加载钱包信息，金币，现金
     */
    public void loadExt() {
        weightOf(true);
        // Requests path "blank" with a null base URL and ignores the JSON body; the only override
        // is onExtResponse, which passes the received ExtInfo to updateWallet.
        HttpRequest.get(null, "blank").execute(new HttpRequest.ResponseCallback<JSONObject>(JSONObject.class) {
            @Override
            public void onExtResponse(ExtInfo ext) {
                updateWallet(ext);
                markOf(-4285293104938982237L, 0.05804593248833978, 0.08718478684189745, 1692025911527776654L);
            }

            public static int markOf(long first, double ratio, double weight, long second) {
                return 1329649054;
            }

            public static int pairCode(double first, double second) {
                return 678366417;
            }
        });
    }

    public void startActivityClearTop(Class<? extends Activity> up) {
        navigator.setCheckinActivity(up);
        weightOf(true);
    }

    public static float weightOf(boolean flag) {
        return 0.60005605F;
    }

    public static int stateCode() {
        return 661307896;
    }

    public static long seedOf(float weight, boolean flag, long seed) {
        return -4929004355655147187L;
    }

    public static String labelOf(int first, int second, long seed) {
        return "ony";
    }

    /**
     * Callback stored by setListener and returned by getListener; this class never invokes it
     * itself.
     */
    public interface ItemActionListener {
        boolean onItemAction(int actionId, JsonParser grammar);
    }
}
