/*
 * Serializable holder for a delay handed from the popup to an ad container.
 */
package app.sdk.core.ad.ui.redpack;

import java.io.Serializable;

public class BounceAdConfig implements Serializable {
	/**
	 * Copied from the dialog's bounce-ad delay and attached to the ad container as its view tag.
	 */
	public int delay;

}
