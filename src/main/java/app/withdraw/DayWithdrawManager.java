/*
 * Fetches the withdrawal list from the server and, when it is usable, starts the DayWithdrawDialog
 * activity with it. Two entry points share fetchWithdrawList: one shows a toast on failure, and
 * the other queues a WithdrawCallback and reports failures through notifyListeners.
 * notifyListeners calls each queued callback once and then drops it. The last valid list is kept
 * in withdrawList and read by openDialog, which is reached only after a successful result. An ad
 * rule loaded lazily from an asset decides whether a feed ad is preloaded, and a LiveData carries
 * a loading flag to lifecycle-aware observers.
 */
package app.withdraw;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import plib.core.day.withdraw.ali.bean.DayWithdrawItemModel;
import plib.core.day.withdraw.ali.bean.DayWithdrawListModel;
import plib.core.day.withdraw.ali.ui.DayWithdrawDialog;

import config.WithdrawAdRule;

import app.utils.SingletonHolder;
import app.utils.HttpRequest;
import app.utils.ToastUtil;
import app.utils.FileUtils2;

import callback.WithdrawCallback;

import adrequest.AdRequest;
import sdk.api.ApiService;
import sdk.api.AppContext;
import sdk.api.CallbackHelper;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * @Desc 提现管理类
 */
public class DayWithdrawManager {

    public static DayWithdrawManager getInstance() {
        return instanceHolder.getValue();
    }

    private static final SingletonHolder<DayWithdrawManager> instanceHolder = new SingletonHolder<DayWithdrawManager>() {
        @Override
        public DayWithdrawManager compute() {
            return new DayWithdrawManager();
        }
    };

    /**
     * Holds callbacks that are waiting for a failure report. addListener rejects duplicates, and
     * notifyListeners removes each entry once it has been called.
     */
    private final List<WithdrawCallback> listeners = new ArrayList<>();
    private WithdrawAdRule rule;
    private DayWithdrawListModel withdrawList;
    private MutableLiveData<Boolean> resultLiveData = new MutableLiveData<>();

    public void openWithdraw(Context context) {
        // Passing true skips the day-status check in onSuccess, so any well-formed list opens the
        // dialog; failures surface only as a toast.
        fetchWithdrawList(true, (success, code, msg) -> {
            showDialogOrToast(context, success, code, msg);
        });
    }

    public void openWithdrawWithListener(Context context, WithdrawCallback listener) {
        if (listener != null) {
            addListener(listener);
        }
        // Passing false requires the current day's status to equal 3; otherwise the result is -5.
        // On success the listener is not called and stays queued.
        fetchWithdrawList(false, (success, code, msg) -> {
            openDialogOrNotifyFailure(context, success, code, msg);
        });
    }

    private void showDialogOrToast(Context context, boolean success, int code, String msg) {
        if (success) {
            openDialog(context);
        } else {
            ToastUtil.show(msg);
        }
    }

    private void openDialogOrNotifyFailure(Context context, boolean success, int code, String msg) {
        if (success) {
            openDialog(context);
        } else {
            // notifyListeners reports success only when code is 1, so the -3, -4 and -5 codes from
            // fetchWithdrawList all arrive as failures.
            notifyListeners(code, msg);
        }
    }

    private void openDialog(Context context) {
        // The feed ad is preloaded only for an Activity context, because AdRequest is built from
        // an Activity.
        boolean isActivity = context instanceof Activity;
        if (isActivity) {
            // getRule reads and parses the asset here on its first call.
            if (!DayWithdrawManager.getInstance().getRule().newFeedShown) {
                AppContext.getAdManager().loadPodAd(new AdRequest((Activity) context, "daywithdraw_newfeed"));
            }
        }
        Intent intent = new Intent(context, DayWithdrawDialog.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        intent.putExtra("dayWithdraw", withdrawList);
        if (!isActivity) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK on
            // Android.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public WithdrawAdRule getRule() {
        if (rule == null) {
            // If the asset is parsed to null, a default WithdrawAdRule is cached instead, so later
            // calls do not read the file again.
            rule = QfqStringUtil.fromJson(FileUtils2.readAssetText(AppContext.getInstance().getApplication(), "day_withdraw_alipay_ad_rule.json"), WithdrawAdRule.class);
            if (rule == null) {
                rule = new WithdrawAdRule();
            }
        }
        return rule;
    }

    public void fetchWithdrawList(boolean isCheckStatus, WithdrawCallback callback) {
        // With no callback, no result could be delivered, so no request is sent.
        if (callback == null) {
            return;
        }
        HttpRequest httpRequest = HttpRequest.create(AppContext.getPlatform().getDefaultHost(), "ali/ali7-days-registration-withdraw-list");
        httpRequest.execute(new ApiService.ApiCallback<DayWithdrawListModel>() {
            @Override
            public Class<DayWithdrawListModel> getClazz() {
                return DayWithdrawListModel.class;
            }

            @Override
            public void onError(String s) {
                withdrawList = null;
                callback.onResult(false, -3, "接口请求异常");
            }

            @Override
            public void onSuccess(DayWithdrawListModel model) {
                // The model is stored first and cleared again in every invalid case, so openDialog
                // never sees a rejected list.
                withdrawList = model;
                // currentDay is 1-based and must fall within the list: with 7 items, currentDay 7
                // selects index 6, while 0 or 8 fails with -4.
                if (model == null || model.list == null || model.list.isEmpty() || model.currentDay < 1 || model.currentDay > model.list.size()) {
                    withdrawList = null;
                    callback.onResult(false, -4, "没有获取到有效的列表");
                    return;
                }

                DayWithdrawItemModel currentItem = model.list.get(model.currentDay - 1);
                int status = currentItem.alipayEveryDayWithdrawEnum;
                if (!isCheckStatus) {
                    if (status != 3) {
                        callback.onResult(false, -5, "无效状态:" + status);
                        return;
                    }
                }
                callback.onResult(true, 0, null);
            }

            @Override
            public void onError(int code, String msg) {
                // This overload and the other delegating overrides pass events to CallbackHelper;
                // only onError(String) and onSuccess call callback.onResult directly.
                CallbackHelper.notifyErrorLegacy(this, code, msg);
            }

            @Override
            public void onExtResponse(JSONObject object) {
                CallbackHelper.notifySuccess(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackHelper.notifyFinish(this, success);
            }

            @Override
            public void onResponse(JSONObject object) {
                CallbackHelper.notifyResponse(this, object);
            }

            @Override
            public void onErrorData(int code, String msg, JSONObject object) {
                CallbackHelper.notifyError(this, code, msg, object);
            }

            @Override
            public String getTag() {
                return CallbackHelper.getTag(this);
            }

            @Override
            public String getUrl() {
                return CallbackHelper.getUrl(this);
            }
        });
    }

    /**
     * 添加回调接口
     */
    public void addListener(WithdrawCallback listener) {
        if (listener == null) {
            return;
        }
        // contains uses equals, so a callback added twice is queued and notified only once.
        if (listeners.contains(listener)) {
            return;
        }
        getClass().getSimpleName();
        listeners.add(listener);
    }

    public void notifyListeners(int code, String msg) {
        // Drains the queue, removing each callback through the iterator after its onResult call. A
        // callback must not call addListener from onResult, since that changes the list during
        // iteration.
        Iterator<WithdrawCallback> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            WithdrawCallback listener = iterator.next();
            listener.onResult(code == 1, code, msg);
            iterator.remove();
        }
    }

    public void observe(LifecycleOwner owner, Observer<Boolean> observer) {
        resultLiveData.observe(owner, observer);
    }

    public void unobserve(LifecycleOwner owner) {
        resultLiveData.removeObservers(owner);
    }

    public void setLoading(boolean boo) {
        // setValue is allowed only on the main thread. Elsewhere, postValue hands the value to the
        // main thread, and several quick posts may deliver only the last one.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            resultLiveData.setValue(boo);
        } else {
            resultLiveData.postValue(boo);
        }
    }
}
