/*
 * Adapts ResultListener to an AppController. onResult hands the stored Application and the flag to
 * enableForegroundObserver. onMessage delegates to ResultListenerHelper, passing this forwarder as
 * the listener. Both fields are fixed at construction.
 */
package app.popup;

import android.app.Application;

import app.result.ResultListener;
import app.result.ResultListenerHelper;
import sdk.core.main.lifecycle.AppController;

public final class AppEventForwarder implements ResultListener {
	public final AppController owner;
	public final Application application;

	public AppEventForwarder(AppController owner, Application application) {
		this.owner = owner;
		this.application = application;
	}

	@Override public final void onResult(boolean enable) { owner.enableForegroundObserver(application, enable); }

	@Override public void onMessage(String message) { ResultListenerHelper.onMessage(this, message); }
}
