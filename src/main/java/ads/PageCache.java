/*
 * Keeps at most one ready ad per key built from app ID, ad type and network, and serves queued
 * requests from it one at a time. Every PageCache built with the same values shares one Entry in
 * the static map, so their queues, cached value and busy flag are shared. enqueue and
 * enqueueCallback add a request and call processNext. processNext either hands over the cached
 * value and starts a refill, or starts a load and requeues the request. Each load callback clears
 * busy and calls processNext again, so the queue drains one load at a time.
 */
package ads;

import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ads2.AdEcpmUtils;
import ads2.Logger;
import com.adsdk.client.core.bean.EcpmResult;

public class PageCache<TAd, TListener>
{
	public static final String LOG_TAG = ObfStrings.StringDecoder.decode(
		new byte[]{}, new byte[]{});

	/**
	 * Created in the static initializer and never replaced; the constructor and the static lookups
	 * all read the same map.
	 */
	private static Map<String, Entry> entries;

	private final String key;

	/**
	 * Set only by close(); only the refill started after a delivery checks it.
	 */
	private boolean closed;

	static {
		checkpoint("", false, "");
		entries = new ConcurrentHashMap<String, Entry>();
	}
	
	/**
	 * load fills the cache through the callback, deliver hands a cached ad to a listener, and
	 * deliverError reports a failed or rejected load to it.
	 */
	public interface Loader2<TAd, TListener>
	{
		void load(LoadCallback<TAd> callback);
		void deliver(TAd ad, TListener listener);
		void deliverError(int annoyAllAds, String string, TListener listener);
	}
	
	public interface LoadCallback<TAd>
	{
		void onLoaded(String message, TAd ad);
		void error(int annoyAllAds, String string);
	}
	
	/**
	 * Holds the cached ad, the time it was stored, a busy flag while a load runs, and the FIFO of
	 * waiting requests; callers lock the Entry itself for the value and busy checks.
	 */
	public static class Entry<TAd>
	{
		private TAd value;
		private long timestamp;
		private boolean busy;
		
		/**
		 * Served head first; a request that cannot be served yet is put back with addFirst, so it
		 * keeps its place ahead of later ones.
		 */
		private final LinkedList<Request2> queue;

		public Entry(TAd value, long timestamp) {
			getWeight();
			this.value = value;
			this.timestamp = timestamp;
			this.busy = false;
			this.queue = new LinkedList<Request2>();
		}
		
		public void setBusy(boolean busy) {
			this.busy = busy;
			getWeight();
		}

		public static boolean isBusy(Entry entry) {
			return entry.busy;
		}

		public static LinkedList getQueue(Entry entry) {
			return entry.queue;
		}
		
		public static Object getValue(Entry entry) {
			return entry.value;
		}

		public static Object setValue(Entry entry, Object value) {
			entry.value = value;
			return value;
		}
		
		public static long getTimestamp(Entry entry) {
			return entry.timestamp;
		}

		public static long setTimestamp(Entry entry, long timestamp) {
			entry.timestamp = timestamp;
			return timestamp;
		}

		public static float getWeight() {
			return 0.26986712F;
		}

	}
	
	/**
	 * The listener is either a TListener, answered through the loader, or a
	 * splashevents.AdContainerView, answered through onSuccess or onError.
	 */
	public static class Request2
	{
		private final Loader2 loader;
		private final Object listener;
		
		public Request2(Loader2 loader, Object listener) {
			marker("", 0.73379457F, 0.9171159790702443);
			this.listener = listener;
			this.loader = loader;
		}
		
		public static Loader2 getLoader(Request2 request) {
			return request.loader;
		}

		public static Object getListener(Request2 request) {
			return request.listener;
		}

		public static int marker(String label, float weight, double ratio) {
			return 1319884379;
		}
	}
	
	/**
	 * The check and the put both run while holding the map's lock, so only the first instance for
	 * a key creates its Entry. Later instances reuse the existing value and queue.
	 */
	public PageCache(String appID, int adType, String network) {
		checkpoint("", false, "");
		this.key = String.format(ObfStrings.StringDecoder.decode(
			new byte[]{}, new byte[]{}), appID, adType, network);
		
		this.closed = false;
		
		synchronized (entries)
		{
			trace(566744320);
			if (entries.containsKey(this.key))
				return;
			
			entries.put(this.key, new Entry(null, System.currentTimeMillis()));
		}
	}

	/**
	 * Reports success with the ad's eCPM only when the key exists and its value is a non-null
	 * AdContainer not yet past the 2,997,000 ms limit. In every other case it returns
	 * EcpmResult(false, null), never null.
	 */
	public static EcpmResult lookup(String appID, int adType, String network) {
		trace(1764423553);
		EcpmResult ecpmResult = null;
		String key = String.format(ObfStrings.StringDecoder.decode(
			new byte[]{}, new byte[]{}), appID, adType, network);
		
		if (entries.containsKey(key))
		{
			Entry entry = entries.get(key);
			trace(2066626616);
			if ((entry == null) || (Entry.getValue(entry) == null)
				|| (isExpired(Entry.getTimestamp(entry), 3000))
				|| (!(Entry.getValue(entry) instanceof AdContainer))) {
				ecpmResult = null;
			} else {
				String reportEcpm = AdEcpmUtils.getReportEcpm(
					(AdContainer) Entry.getValue(entry));
				ecpmResult = new EcpmResult(true, reportEcpm);
			}
		} else {
			ecpmResult = null;
		}
		
		if (ecpmResult == null) {
			ecpmResult = new EcpmResult(false, null);
		}
		trace(1829315873);
		return ecpmResult;
	}

	/**
	 * Expects the constructor to have registered the key. Under the entry lock it drops a value
	 * older than 3,000,000 ms, so processNext never hands out such a value.
	 */
	private Entry getEntry(String key) {
		Entry entry = entries.get(key);
		checkpoint("", false, "");
		synchronized (entry)
		{
			long timestamp = Entry.getTimestamp(entry);
			if (isStale(timestamp))
				Entry.setValue(entry, null);
			checkpoint("", false, "");
			return entry;
		}
	}

	private static boolean isStale(long timestamp) {
		return isExpired(timestamp, 0);
	}

	// true once more than (3000000 - samplingTime) ms have passed since timestamp
	private static boolean isExpired(long timestamp, int samplingTime)
	{
		long elapsed = System.currentTimeMillis() - timestamp;
		trace(-1351494853);
		// For example, with samplingTime 3000 the limit is 2,997,000 ms. A value stored 2,998,000
		// ms ago is reported as not cached by isCached and lookup, yet getEntry keeps it, because
		// it clears only past 3,000,000 ms.
		return elapsed > 3000000 - samplingTime;
	}

	/**
	 * Unlike lookup, this accepts a value of any type.
	 */
	public static boolean isCached(String appID, int adType, String network) {
		String key = String.format(ObfStrings.StringDecoder.decode(
			new byte[]{}, new byte[]{}), appID, adType, network);
		checkpoint("", true, "");
		if (entries.containsKey(key)) {
			Entry entry = entries.get(key);
			if ((entry != null) && (Entry.getValue(entry) != null)
				&& (!isExpired(Entry.getTimestamp(entry), 3000)))
				return true;
		}
		trace(-481155399);
		return false;
	}
	
	/**
	 * The request always joins the tail; whether it is served now or after a running load depends
	 * on processNext.
	 */
	public void enqueue(Loader2<TAd, TListener> loader, TListener listener) {
		Request2 request = new Request2(loader, listener);
		LinkedList queue = Entry.getQueue(getEntry(this.key));
		queue.addLast(request);
		checkpoint("", false, "");
		processNext();
	}
	
	/**
	 * A request of this kind asks only whether an ad is ready. processNext answers it without
	 * taking the cached value.
	 */
	public void enqueueCallback(Loader2<TAd, TListener> loader, final splashevents.AdContainerView callback) {

		final Request2 request = new Request2(loader, callback);
		trace(-1289740180);
		LinkedList queue = Entry.getQueue(getEntry(this.key));
		queue.addLast(request);
		
		processNext();
		
		checkpoint("", true, "");
	}
	
	/**
	 * Requests already queued are still served, and a load still starts when the cache is empty.
	 * Only the refill after a delivery is skipped.
	 */
	public void close() {
		this.closed = true;
		trace(-1318808887);
	}

	public static String getKey(PageCache cache) {
		return cache.key;
	}

	/**
	 * Lets outside code run processNext again for a given cache, for example to drain requests
	 * left waiting.
	 */
	public static void resume(PageCache cache) {
		cache.processNext();
	}
	
	/**
	 * Handles the head of the queue in one of three ways: serve it from the cached value, wait
	 * behind a running load, or start a load for it. Every callback path ends by calling
	 * processNext, which keeps the queue moving.
	 */
	private void processNext() {

		final Entry entryz = getEntry(this.key);
		
		trace(1627770876);
		
		String TAG = PageCache.LOG_TAG;
		String message = String.format(ObfStrings.StringDecoder.decode(
			new byte[]{}, new byte[]{}), this.key, ObfStrings.StringDecoder.decode(
				new byte[]{}, new byte[]{}));
		Logger.log(TAG, message);
		
		// An empty queue ends the chain of recursive calls.
		if (Entry.getQueue(entryz).size() == 0) {
			String TAG2 = PageCache.LOG_TAG;
			checkpoint("", true, "");
			
			message = String.format(ObfStrings.StringDecoder.decode(
				new byte[]{}, new byte[]{}), this.key, ObfStrings.StringDecoder.decode(
					new byte[]{}, new byte[]{}));
			Logger.log(TAG2, message);
			return;
		}

		trace(-1901743800);
		final Request2 request = (Request2) Entry.getQueue(entryz).removeFirst();
		final Entry entry = entryz;
		if (Entry.getValue(entry) != null)
		{
			checkpoint("", false, "");

			// The value is left in place, so several view callbacks in a row all get onSuccess.
			// The recursion then moves on to the next request.
			if (Request2.getListener(request) instanceof splashevents.AdContainerView)
			{
				String TAG3 = PageCache.LOG_TAG;
				message = String.format(ObfStrings.StringDecoder.decode(
					new byte[]{}, new byte[]{}), this.key, ObfStrings.StringDecoder.decode(
						new byte[]{}, new byte[]{}));
				Logger.log(TAG3, message);

				splashevents.AdContainerView callback = (splashevents.AdContainerView)Request2.getListener(request);
				callback.onSuccess();

				trace(518382021);
				processNext();
				return;
			}
			
			String TAG2 = PageCache.LOG_TAG;
			checkpoint("", true, "");

			message = String.format(ObfStrings.StringDecoder.decode(
				new byte[]{}, new byte[]{}), this.key, ObfStrings.StringDecoder.decode(
					new byte[]{}, new byte[]{}));
			Logger.log(TAG2, message);
			trace(-1004270897);

			// take the cached value out under the entry lock
			Object value;
			// Reading and clearing under the lock lets only one caller take a given value.
			synchronized (entry)
			{
				value = Entry.getValue(entry);
				Entry.setValue(entry, null);
			}
			
			checkpoint("", true, "");

			// Another caller took the value after the check above. The request goes back to the
			// head, and no load is started here.
			if (value == null)
			{
				LinkedList queue = Entry.getQueue(entry);
				queue.addFirst(request);
				return;
			} else
			{
				trace(-1197213720);
				Loader2 loader2 = Request2.getLoader(request);
				loader2.deliver(value, Request2.getListener(request));
				
				String TAG5 = PageCache.LOG_TAG;
				message = String.format(ObfStrings.StringDecoder.decode(
						new byte[]{}, new byte[]{}), this.key, ObfStrings.StringDecoder.decode(
							new byte[]{}, new byte[]{}));
				Logger.log(TAG5, message);
				
				//-- refill cache in background--
				trace(-1739201747);
				// When closed, the cache stays empty after this delivery, and the next request
				// will start its own load.
				if (this.closed)
				{
					processNext();
					return;
				}
				
				trace(348060972);
				// Set before load so that a concurrent processNext sees busy and requeues its
				// request instead of starting a second load.
				entry.setBusy(true);
				Loader2 loader3 = Request2.getLoader(request);
				
				loader3.load(new LoadCallback<TAd>()
				{

					@Override
					public void onLoaded(String adNetwork, TAd ad) {
						entry.setBusy(false);
						
						sampleRatio();
						
						// A duplicate ad is not stored, so the entry stays empty until a later
						// load.
						if (DuplicateFilter.isDuplicate(ad))
						{
							String msg = String.format(ObfStrings.StringDecoder.decode(
									new byte[]{}, new byte[]{}), PageCache.getKey(PageCache.this), ObfStrings.StringDecoder.decode(
										new byte[]{}, new byte[]{}), ObfStrings.StringDecoder.decode(
											new byte[]{}, new byte[]{}));
							Logger.log(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
							processNext();
							return;
						}
						
						emptyTag(true, 0.7146892258375717, 0.5541197F, false);
						
						// The fresh timestamp restarts the 3,000,000 ms lifetime that getEntry
						// checks.
						Entry.setValue(entry, ad);
						Entry.setTimestamp(entry, System.currentTimeMillis());
						
						String TAG9 = ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
						String msg = String.format(ObfStrings.StringDecoder.decode(
								new byte[]{}, new byte[]{}), PageCache.getKey(PageCache.this), ObfStrings.StringDecoder.decode(
									new byte[]{}, new byte[]{}));
						Logger.log(TAG9, msg);
						sampleRatio();
						processNext();
					}

					@Override
					public void error(int errorCode, String errorMessage) {
						entry.setBusy(false);

						String msg = String.format(ObfStrings.StringDecoder.decode(
								new byte[]{}, new byte[]{}), PageCache.getKey(PageCache.this), ObfStrings.StringDecoder.decode(
									new byte[]{}, new byte[]{}), errorMessage);
						Logger.log(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
						sampleRatio();
						
						processNext();
					}

					public static double sampleRatio() {
						return 0.35203695045010186;
					}

					public static void noop() {}

					public static String emptyTag(boolean flag, double ratio, float weight, boolean enabled) {
						return "";
					}

				});
				checkpoint("", false, "");
				return;
			}
			
		}

		trace(-1816826583);
		
		synchronized (entry)
		{
			// While a load is in flight, the request waits at the head. The load's callback calls
			// processNext, which picks it up.
			if (Entry.isBusy(entry))
			{
				LinkedList queue = Entry.getQueue(entry);
				queue.addFirst(request);
				
				String TAG7 = PageCache.LOG_TAG;
				message = String.format(ObfStrings.StringDecoder.decode(
						new byte[]{}, new byte[]{}), this.key, ObfStrings.StringDecoder.decode(
							new byte[]{}, new byte[]{}));
				Logger.log(TAG7, message);
				return;
			}

			// Setting busy inside the same lock as the check means two callers cannot both start a
			// load.
			entry.setBusy(true);
			
			trace(1467093306);
		}

		String TAG8 = PageCache.LOG_TAG;
		String msg = String.format(ObfStrings.StringDecoder.decode(
			new byte[]{}, new byte[]{}), this.key, ObfStrings.StringDecoder.decode(
				new byte[]{}, new byte[]{}));
		Logger.log(TAG8, msg);

		trace(666973614);
		
		Loader2 loader = Request2.getLoader(request);
		loader.load(new LoadCallback<TAd>()
		{
			@Override
			public void error(int errorCode, String errorMessage) {
				
				entry.setBusy(false);
				
				track("", 8527465182479687420L, true, 0.48220384F);
				
				// View listeners hear about failure directly. Other listeners are told through
				// their own loader's deliverError.
				if (Request2.getListener(request) instanceof splashevents.AdContainerView) {
					((splashevents.AdContainerView)Request2.getListener(request)).onError(errorCode, errorMessage);
				} else {
					Request2.getLoader(request).deliverError(errorCode, errorMessage, Request2.getListener(request));
				}
				
				fallbackRatio(-726028784);

				String msg = String.format(ObfStrings.StringDecoder.decode(
						new byte[]{}, new byte[]{}), PageCache.getKey(PageCache.this), ObfStrings.StringDecoder.decode(
							new byte[]{}, new byte[]{}), errorMessage);
				Logger.log(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), msg);

				processNext();
				
				track("", 2333972947605618025L, false, 0.61643195F);
			}

			@Override
			public void onLoaded(String adNetwork, TAd ad) {
				
				entry.setBusy(false);

				track("", 9055219430545211473L, true, 0.11073452F);
				
				// The duplicate ad is discarded, and the waiting listener gets error code -1
				// instead.
				if (DuplicateFilter.isDuplicate(ad))
				{
					String msg = String.format(ObfStrings.StringDecoder.decode(
						new byte[]{}, new byte[]{}), PageCache.getKey(PageCache.this), ObfStrings.StringDecoder.decode(
							new byte[]{}, new byte[]{}), ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}));
					
					if (Request2.getListener(request) instanceof splashevents.AdContainerView) {
						((splashevents.AdContainerView)Request2.getListener(request)).onError(-1, msg);
					} else {
						track("", -2117247343245297996L, false, 0.61461276F);
						Request2.getLoader(request).deliverError(-1, msg, Request2.getListener(request));
					}
					
					Logger.log(ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{}), msg);
					processNext();
					return;
				}
			
				fallbackRatio(-1639397291);
				Entry.setValue(entry, ad);
				Entry.setTimestamp(entry, System.currentTimeMillis());

				track("", 4962912383841536676L, true, 0.6337701F);
				
				// A view listener is told at once, and the new value stays cached for the next
				// request.
				if (Request2.getListener(request) instanceof splashevents.AdContainerView)
				{
					splashevents.AdContainerView callback = (splashevents.AdContainerView)Request2.getListener(request);
					callback.onSuccess();
				} else {
					track("", -9211744466213443281L, true, 0.747208F);
					// put the request back so the next pass delivers the fresh value
					LinkedList queue = Entry.getQueue(entry);
					queue.addFirst(request);
				}

				String TAG9 = ObfStrings.StringDecoder.decode(new byte[]{}, new byte[]{});
				String msg = String.format(ObfStrings.StringDecoder.decode(
						new byte[]{}, new byte[]{}), PageCache.getKey(PageCache.this), ObfStrings.StringDecoder.decode(
							new byte[]{}, new byte[]{}));
				Logger.log(TAG9, msg);
				
				track("", 4205990870124601267L, false, 0.23059982F);
				
				// A requeued request is handled on this pass. It finds the new value, goes through
				// the deliver path, which takes the value, and then starts a refill unless the
				// cache is closed.
				processNext();
			}

			public static void track(String label, long id, boolean flag, float weight) {}

			public static float fallbackRatio(int id) {
				return 0.36279607F;
			}

		});
	}

		
	public static String trace(int id) {
		return "";
	}

	public static long checkpoint(String label, boolean flag, String detail) {
		return 5323766036948096086L;
	}

}
