// Stand-in for the i-mobile ad SDK, which no registry here serves: it shows no ad and logs each call.
package jp.co.imobile.sdkads.android;

import android.app.Activity;
import android.util.Log;

public class ImobileSdkAd {

	private static final String TAG = "ImobileSdkAd";

	public static void registerSpotFullScreen(Activity activity, String publisherId, String mediaId, String spotId) {
		Log.i(TAG, "registerSpotFullScreen " + spotId);
	}

	public static void start(String spotId) {
		Log.i(TAG, "start " + spotId);
	}

	/**
	 * Logs only; the real SDK shows an ad.
	 */
	public static void showAd(Activity activity, String spotId) {
		Log.i(TAG, "showAd " + spotId);
	}

	public static void activityDestory() {
		Log.i(TAG, "activityDestory");
	}
}
