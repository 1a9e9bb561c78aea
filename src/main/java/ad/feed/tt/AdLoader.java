/*
 * Builds an ad request from an ad code for each kind of ad, creates the ad through AdFactory or
 * the splash facade, and passes the ad's load outcome to the caller's callback. The boolean checks
 * take a type number and ask the shared cache whether a fresh result exists for it. Each check and
 * each eCPM query first resolves the code through AdSelector into a channel and an ad id, then
 * looks up RequestCache under that channel, type and id. RequestCache keeps one static entry per
 * key, holding at most one cached result and a queue of waiting requests. processQueue serves one
 * waiter per call and runs again through drain after each load ends.
 */
package ad.feed.tt;

import android.app.Activity;

import ad.dynamic.AdFactory;

import adlistener.AdEventRegistrar;
import adlistener.AdInstance;
import adlistener.AdSdkFacade;
import adlistener.BannerAd;
import adlistener.NativeAdBinder;
import adlistener.NativeAdRenderer;
import adlistener.RewardAdProvider;
import adlistener.RewardVideoAd2;
import adlistener.SplashAd2;
import adlistener.UserStore;

import app.config.StringDecryptor;
import app.util6.AdSelector;

import com.adsdk.core.data.bean.AdMetadata;
import com.adsdk.core.data.bean.AdSlot2;
import com.adsdk.core.data.bean.EcpmResult;

import adcallback.AdRequest;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import app.util6.MessageLogger;
import app.util6.AdEcpmUtils;

/**
 * 按广告位代码创建各类广告，并查询各类型广告的缓存状态
 */
public class AdLoader implements UserStore {

    /**
     * Host activity, used as the context for every ad created here and for the screen metrics in
     * the width calculations.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    /** 判断指定类型广告是否已缓存 */
    private boolean isCached(String rawKey, int adType) {
        // Returns false when the selector has no metadata for this code and type. A null ad id is
        // looked up as the literal empty string, so a cache key can still be formed.
        AdMetadata info = AdSelector.getAd(rawKey, adType);
        if (info == null) return false;
        String channel = info.getChannel();
        String adId = info.getAdId();
        return RequestCache.hasCached(channel, adType, adId != null ? adId : "");
    }

    @Override
    public EcpmResult getUserRecord(int adType, String key) {
        // Resolves the code the same way as isCached, but returns the cached eCPM wrapper instead
        // of a flag. With no metadata it returns a not-found EcpmResult with a null value.
        AdMetadata meta = AdSelector.getAd(key, adType);
        if (meta == null) return new EcpmResult(false, null);

        String sdk = meta.getChannel();
        String adId = meta.getAdId();
        String slotId = adId != null ? adId : "";
        return RequestCache.fetchCached(sdk, adType, slotId);
    }

    @Override
    public UserStore bindAccount(String key, boolean audited, UserCallback cb) {
        AdSlot2 request = new AdSlot2.Builder()
                .adCode(key)
                .adViewAcceptedSize(1080, 1920) // 竖屏尺寸
                .build();

        BannerAd ad;
        // The audited flag only picks which facade loader is used. loadWithSlot also receives null
        // as its second argument.
        if (audited) {
            ad = AdSdkFacade.getSplashAd().loadWithSlot(request, null, activity);
        } else {
            ad = AdSdkFacade.getSplashAd().loadSlot(request, activity);
        }

        // Only ads that implement RewardAdProvider can report a load outcome. Their success or
        // error is passed on to cb unchanged, and a null cb is allowed on every path.
        if (ad instanceof RewardAdProvider) {
            ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            // Any other ad type is reported to cb as error code 500.
            if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Returns this so calls can be chained. The load outcome arrives later, through cb.
        return this;
    }

    @Override
    public boolean isActive(String key) {
        // Asks about cache type 0. isSessionValid asks the same question.
        return isCached(key, 0);
    }

    @Override
    public boolean isVerified(String key) {
        // Asks about cache type 5 for the resolved channel and id.
        return isCached(key, 5);
    }

    @Override
    public boolean isRegistered(String key) {
        // Asks about cache type 7 for the resolved channel and id.
        return isCached(key, 7);
    }

    @Override
    public UserStore requestLogin(String key, UserCallback cb) {
        AdSlot2 request = new AdSlot2.Builder()
                .adCode(key)
                .adViewAcceptedSize(1080, 1920) // 竖屏尺寸
                .build();

        // Same portrait request as bindAccount, but the ad comes from AdFactory.createNativeAd.
        // The callback wiring that follows is the same.
        RewardVideoAd2 ad = AdFactory.createNativeAd(request, activity);

        if (ad instanceof RewardAdProvider) {
            ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public UserStore requestLogout(String key, UserCallback cb) {
        // Any Throwable is caught, including one thrown from the factory or from cb itself, so the
        // method still returns this. In that case cb may never hear an outcome.
        try {
            // 计算广告宽度（屏幕宽度减去间距，适配不同屏幕）
            int width = activity.getResources().getDisplayMetrics().widthPixels -
                    (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);

            // Worked example of the width: a 1080 px wide screen at density 3.0 gives 1080 -
            // (int)(228 + 0.5) = 852. The height passed is 0.
            AdSlot2 request = new AdSlot2.Builder()
                    .adCode(key)
                    .adViewAcceptedSize(width, 0)
                    .build();

            // The ad comes from createInterstitialAdByCode. Its outcome is forwarded the same way
            // as in the other request methods.
            NativeAdBinder ad = AdFactory.createInterstitialAdByCode(request, activity);

            if (ad instanceof RewardAdProvider) {
                ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                    @Override
                    public void onSuccess() {
                        if (cb != null) cb.onSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (cb != null) cb.onError(code, msg);
                    }
                });
            } else {
                if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            // 忽略异常，避免崩溃
        }
        return this;
    }

    @Override
    public UserStore requestRefresh(String key, UserCallback cb) {
        // Same as bindAccount with audited false, so the facade's loadSlot is used.
        return bindAccount(key, false, cb);
    }

    @Override
    public boolean isSessionValid(String key) {
        // Asks about cache type 0, the same check as isActive.
        return isCached(key, 0);
    }

    @Override
    public boolean hasPermission(String key) {
        // Asks about cache type 3 for the resolved channel and id.
        return isCached(key, 3);
    }

    @Override
    public boolean isBlocked(String key) {
        // Asks about cache type 4 for the resolved channel and id.
        return isCached(key, 4);
    }

    @Override
    public boolean isExpired(String key) {
        // Asks about cache type 1 for the resolved channel and id.
        return isCached(key, 1);
    }

    @Override
    public UserStore requestBind(String key, UserCallback cb) {
        // No view size is set for this request. Interaction type 1 is set instead.
        AdSlot2 request = new AdSlot2.Builder()
                .adCode(key)
                .interactionType(1)
                .build();

        AdEventRegistrar ad = AdFactory.createAdWithPosition(request, activity);

        if (ad instanceof RewardAdProvider) {
            ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public UserStore requestUnbind(String key, UserCallback cb) {
        AdSlot2 request = new AdSlot2.Builder()
                .adCode(key)
                .adViewAcceptedSize(1080, 1920) // 竖屏尺寸
                .build();

        // Portrait request passed to AdFactory.createVideoAd. The outcome is handled as in the
        // other methods.
        AdInstance ad = AdFactory.createVideoAd(request, activity);

        if (ad instanceof RewardAdProvider) {
            ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public UserStore requestUpdate(String key, UserCallback cb) {
        AdSlot2 request = new AdSlot2.Builder()
                .adCode(key)
                .adViewAcceptedSize(1080, 1920)
                .build();

        // Portrait request passed to AdFactory.createExpressAd. The outcome is handled as in the
        // other methods.
        SplashAd2 ad = AdFactory.createExpressAd(request, activity);

        if (ad instanceof RewardAdProvider) {
            ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                @Override
                public void onSuccess() {
                    if (cb != null) cb.onSuccess();
                }

                @Override
                public void onError(int code, String msg) {
                    if (cb != null) cb.onError(code, msg);
                }
            });
        } else {
            if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return this;
    }

    @Override
    public UserStore requestReset(String key, UserCallback cb) {
        // Uses the same width computation and Throwable guard as requestLogout, but the ad comes
        // from createRewardAdByCode.
        try {
            // 计算广告宽度（屏幕宽度减去间距，适配不同屏幕）
            int width = activity.getResources().getDisplayMetrics().widthPixels -
                    (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);

            AdSlot2 request = new AdSlot2.Builder()
                    .adCode(key)
                    .adViewAcceptedSize(width, 0)
                    .build();

            NativeAdRenderer ad = AdFactory.createRewardAdByCode(request, activity);

            if (ad instanceof RewardAdProvider) {
                ((RewardAdProvider) ad).bindInterstitial(new AdRequest() {
                    @Override
                    public void onSuccess() {
                        if (cb != null) cb.onSuccess();
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (cb != null) cb.onError(code, msg);
                    }
                });
            } else {
                if (cb != null) cb.onError(500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } catch (Throwable t) {
            // 忽略异常，避免崩溃
        }
        return this;
    }

    /**
     * AdLoader - Shared cache and request queue for loaded ads.
     *
     * <h3>How it works</h3>
     * <p>Maintains a static concurrent cache of ad results keyed by (placementType, videoInterval, auctionType).
     * Each key has one cache entry holding at most one loaded result and a queue of waiting requests:</p>
     * <ol>
     *   <li>A queued request takes the cached result if one is there and has not expired.</li>
     *   <li>After a result has been taken, a new load refills the cache unless {@link #cancel()} was called.</li>
     *   <li>If nothing is cached, the request starts a load, unless one is already running.</li>
     *   <li>Requests queued through {@link #enqueueSuccessListener} are only told that an ad is cached;
     *       they do not take it.</li>
     * </ol>
     */
    public static class RequestCache<TAd, TListener> {
        /**
         * Tag for the queue-level log messages. The load listeners below compute their own tags at
         * each call.
         */
        public static final String LOG_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        /**
         * Receives the outcome of a single load.
         */
        public interface ResponseListener<TAd> {
            /**
             * The listeners created in processQueue never read placementId; only result is used.
             */
            void onResponse(String placementId, TAd result);
            void error(int code, String message);
        }

        /**
         * Loads ads and delivers results or failures to the queued listener.
         */
        public interface RequestCallback<TAd, TListener> {
            /**
             * request starts one load and must eventually call one of the listener's methods. That
             * call clears the loading flag and drains the queue; without it the entry stays marked
             * loading and later waiters keep being put back. onResult and onFailure deliver to a
             * single waiter.
             */
            void request(ResponseListener<TAd> listener);
            void onResult(TAd result, TListener listener);
            void onFailure(int code, String message, TListener listener);
        }

        /**
         * One queued request: the callback that can load and deliver, plus the caller's listener.
         * The listener may be an AdRequest cast to TListener.
         */
        public static class PendingRequest<TAd, TListener> {
            final RequestCallback<TAd, TListener> callback;
            final TListener listener;

            public PendingRequest(RequestCallback<TAd, TListener> callback, TListener listener) {
                this.callback = callback;
                this.listener = listener;
            }
        }

        /**
         * Per-key shared state. It holds the cached result (null when empty), the time that result
         * was stored or the entry was created, whether a load is in flight, and the waiters,
         * served from the front.
         */
        public static class CacheEntry<TAd> {
            private TAd value;
            private long time;
            private boolean loading;
            private final LinkedList<PendingRequest> waiters;

            public CacheEntry(TAd value, long time) {
                this.value = value;
                this.time = time;
                this.loading = false;
                this.waiters = new LinkedList<>();
            }

            public void setLoading(boolean loading) {
                this.loading = loading;
            }
        }

        /**
         * Static, so every RequestCache built with the same three key parts shares one entry and
         * one queue.
         */
        private static Map<String, CacheEntry> cacheMap = new ConcurrentHashMap<>();
        private final String key;
        private boolean cancelled;

        /**
         * The key is formatted from the three arguments. The existence check and put run under a
         * lock on the map, so two constructors for the same key end up with one entry. The new
         * entry's time is its creation time.
         */
        public RequestCache(String placementType, int videoInterval, String auctionType) {
            key = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), placementType, videoInterval, auctionType);
            cancelled = false;
            synchronized (cacheMap) {
                if (!cacheMap.containsKey(key)) {
                    cacheMap.put(key, new CacheEntry(null, System.currentTimeMillis()));
                }
            }
        }

        /**
         * Appends to the back of the shared queue, then serves the front waiter. That waiter may
         * be an earlier request rather than this one.
         */
        public void enqueue(RequestCallback<TAd, TListener> callback, TListener listener) {
            PendingRequest<TAd, TListener> req = new PendingRequest<>(callback, listener);
            CacheEntry entry = getEntry(key);
            entry.waiters.addLast(req);
            processQueue();
        }

        /** Queues a request that is only told when an ad is cached, without taking it from the cache. */
        @SuppressWarnings("unchecked")
        public void enqueueSuccessListener(RequestCallback<TAd, TListener> callback, AdRequest successCb) {
            // The AdRequest is stored in the listener slot through an unchecked cast. processQueue
            // tells it apart with instanceof AdRequest.
            PendingRequest<TAd, TListener> req = new PendingRequest<>(callback, (TListener) successCb);
            CacheEntry entry = getEntry(key);
            entry.waiters.addLast(req);
            processQueue();
        }

        /** Processes the next queued request of the given loader. */
        public static void drain(RequestCache<?, ?> loader) {
            // Called by the load listeners to serve the next waiter once a load ends.
            loader.processQueue();
        }

        public static String getKey(RequestCache<?, ?> loader) {
            return loader.key;
        }

        /**
         * Checks if a valid (non-expired) cached result exists.
         * Returns an EcpmResult carrying the cached result's eCPM if there is one.
         */
        public static EcpmResult fetchCached(String placementType, int videoInterval, String auctionType) {
            // Freshness here is stricter than the default lifetime by 3000 ms, so a result counts
            // only while it is under 2,997,000 ms old. Only a cached value that is a ValueHolder
            // yields an eCPM string; any other value gives the not-found result.
            String key = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), placementType, videoInterval, auctionType);
            EcpmResult ecpmResult = null;
            if (cacheMap.containsKey(key)) {
                CacheEntry<?> entry = cacheMap.get(key);
                if (entry != null && entry.value != null && !isOlderThan(entry.time, 3000) && entry.value instanceof ValueHolder) {
                    String ecpmStr = AdEcpmUtils.getBestEcpmString((ValueHolder) entry.value);
                    ecpmResult = new EcpmResult(true, ecpmStr);
                }
            }
            return ecpmResult == null ? new EcpmResult(false, null) : ecpmResult;
        }

        /** True once the entry is older than the full cache lifetime (3,000,000 ms). */
        private static boolean isOlderThanDefault(long time) {
            return isOlderThan(time, 0);
        }

        private static boolean isOlderThan(long startTime, int delta) {
            // Example: for a value stored at t=0, at t=2,998,000 isOlderThan(0, 3000) is true
            // (2,998,000 > 2,997,000) while isOlderThan(0, 0) is still false.
            return System.currentTimeMillis() - startTime > 3000000 - delta;
        }

        private CacheEntry getEntry(String key) {
            // Requires that a constructor has already created the entry for this key. With no
            // entry, the synchronized block would throw NullPointerException.
            CacheEntry entry = cacheMap.get(key);
            synchronized (entry) {
                // Expired values are dropped lazily, on each access, rather than by a timer. The
                // entry's time is not reset here.
                if (isOlderThanDefault(entry.time)) {
                    entry.value = null;
                }
            }
            return entry;
        }

        /** Returns true if a valid (non-expired) cached result exists for this key. */
        public static boolean hasCached(String placementType, int videoInterval, String auctionType) {
            // Uses the same key and 2,997,000 ms freshness as fetchCached but no ValueHolder
            // check. It can therefore answer true where fetchCached reports not found.
            String key = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), placementType, videoInterval, auctionType);
            if (cacheMap.containsKey(key)) {
                CacheEntry<?> entry = cacheMap.get(key);
                return (entry != null && entry.value != null && !isOlderThan(entry.time, 3000));
            }
            return false;
        }

        /** Stops refilling the cache after a cached result has been handed out. */
        public void cancel() {
            // Only stops the refill after a result is handed out; a load started because the cache
            // was empty still runs. The flag belongs to this instance, not to the shared entry.
            cancelled = true;
        }

        /** Core queue processor: delivers a cached result or starts a load. */
        @SuppressWarnings("unchecked")
        private void processQueue() {
            // Each call serves at most one waiter. Later waiters are served by the recursive calls
            // and by drain.
            CacheEntry<TAd> entry = getEntry(key);
            MessageLogger.logNotice(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            if (entry.waiters.size() == 0) {
                MessageLogger.logNotice(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                return;
            }

            // The front waiter is removed first. Whenever it cannot be served yet, it is put back
            // with addFirst, so it keeps its place.
            PendingRequest<TAd, TListener> pending = entry.waiters.removeFirst();
            if (entry.value != null) {
                if (pending.listener instanceof AdRequest) {
                    // Success listeners only learn that an ad is ready; the result stays cached
                    MessageLogger.logNotice(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    ((AdRequest) pending.listener).onSuccess();
                    // The value is still cached, so recursing serves the next waiter at once.
                    processQueue();
                    return;
                }
                MessageLogger.logNotice(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                TAd value;
                // The value is taken and cleared under the entry lock, so only one caller can take
                // a given result. A caller that loses sees null and puts its waiter back at the
                // front.
                synchronized (entry) {
                    value = entry.value;
                    entry.value = null;
                }
                if (value == null) {
                    entry.waiters.addFirst(pending);
                    return;
                }
                // The waiter receives the result before any refill starts.
                pending.callback.onResult(value, pending.listener);
                MessageLogger.logNotice(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                // When cancelled, nothing is refilled. The next waiter then finds the cache empty
                // and starts its own load.
                if (cancelled) {
                    processQueue();
                    return;
                }
                // Refill the cache for the next request
                entry.setLoading(true);
                // The refill is driven by the callback of the waiter just served, and its outcome
                // goes to no listener. The response is either stored with a new time or discarded,
                // and then the queue is drained.
                pending.callback.request(new ResponseListener<TAd>() {
                    @Override
                    public void onResponse(String placementId, TAd result) {
                        // Loading is cleared before draining, so the next waiter can start a load
                        // if nothing was stored.
                        entry.setLoading(false);
                        if (ResultValidator.isValid(result)) {
                            MessageLogger.logNotice(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                            drain(RequestCache.this);
                        } else {
                            entry.value = result;
                            entry.time = System.currentTimeMillis();
                            MessageLogger.logNotice(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                            drain(RequestCache.this);
                        }
                    }

                    @Override
                    public void error(int code, String message) {
                        entry.setLoading(false);
                        MessageLogger.logNotice(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                        drain(RequestCache.this);
                    }
                });
            } else {
                // The loading flag is checked and set under one lock, so only one waiter starts a
                // load. Other waiters go back to the front and wait until a drain serves them
                // again.
                synchronized (entry) {
                    if (entry.loading) {
                        entry.waiters.addFirst(pending);
                        MessageLogger.logNotice(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        return;
                    }
                    entry.setLoading(true);
                }
                MessageLogger.logNotice(LOG_TAG, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));

                // This load serves the waiter that started it. Failures go to that waiter, and a
                // stored result reaches it by putting it back at the front of the queue.
                pending.callback.request(new ResponseListener<TAd>() {
                    @Override
                    public void onResponse(String placementId, TAd result) {
                        entry.setLoading(false);
                        if (ResultValidator.isValid(result)) {
                            String message = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                                    key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            // AdRequest listeners are told directly. Other listeners are told
                            // through the callback's onFailure, here with code -1.
                            if (pending.listener instanceof AdRequest) {
                                ((AdRequest) pending.listener).onError(-1, message);
                            } else {
                                pending.callback.onFailure(-1, message, pending.listener);
                            }
                            MessageLogger.logNotice(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
                            drain(RequestCache.this);
                            return;
                        }
                        // A stored result gets a new time, which restarts its lifetime.
                        entry.value = result;
                        entry.time = System.currentTimeMillis();
                        // An AdRequest waiter only learns that an ad is ready, and the result
                        // stays cached for the next waiter.
                        if (pending.listener instanceof AdRequest) {
                            ((AdRequest) pending.listener).onSuccess();
                        } else {
                            // Put the request back so it takes the freshly cached result
                            entry.waiters.addFirst(pending);
                        }
                        MessageLogger.logNotice(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                        // Drain then serves the waiter that was put back, which takes the result
                        // and starts a refill, or else the next waiter in line.
                        drain(RequestCache.this);
                    }

                    @Override
                    public void error(int code, String message) {
                        // The failure goes only to the waiter that started the load. The others
                        // stay queued, and the drain lets the next one try its own load.
                        entry.setLoading(false);
                        if (pending.listener instanceof AdRequest) {
                            ((AdRequest) pending.listener).onError(code, message);
                        } else {
                            pending.callback.onFailure(code, message, pending.listener);
                        }
                        MessageLogger.logNotice(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), key, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message));
                        drain(RequestCache.this);
                    }
                });
            }
        }
    }
}
