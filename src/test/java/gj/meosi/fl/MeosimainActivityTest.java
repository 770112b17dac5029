/*
 * Drives the launcher activity, MeosimainActivity. Each test opens it through the package's launch
 * intent. Ad SDK calls are read back in order from messages logged under the ImobileSdkAd tag.
 * Button navigation is checked through the next intent the activity started.
 */
package gj.meosi.fl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MeosimainActivityTest {

	private ActivityController<MeosimainActivity> controller;
	private MeosimainActivity activity;

	@Before
	public void openFromLauncher() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails unless the manifest makes MeosimainActivity the launcher entry.
		assertEquals(MeosimainActivity.class.getName(), launcher.getComponent().getClassName());
		controller = Robolectric.buildActivity(MeosimainActivity.class, launcher).setup();
		activity = controller.get();
	}

	private List<String> adCalls() {
		List<String> calls = new ArrayList<>();
		// Only this tag's messages are kept, in the order they were logged.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ImobileSdkAd")) calls.add(item.msg);
		return calls;
	}

	private Intent press(int id) {
		activity.findViewById(id).performClick();
		// Returns the intent recorded by the click's startActivity, or null if nothing was
		// started.
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void openingRegistersAndStartsTheAdSpot() {
		// Creating the activity must register the spot and then start it, with no other SDK calls.
		assertEquals(Arrays.asList("registerSpotFullScreen SPOT_ID", "start SPOT_ID"), adCalls());
	}

	@Test
	public void textButtonOpensTextPractice() {
		assertEquals(MeosiActivity.class.getName(), press(R.id.btntext).getComponent().getClassName());
	}

	@Test
	public void flashButtonOpensTheBundledPage() throws Exception {
		Intent intent = press(R.id.btnflash);
		assertEquals(MeosiflashActivity.class.getName(), intent.getComponent().getClassName());
		MeosiflashActivity flash = Robolectric.buildActivity(MeosiflashActivity.class, intent).setup().get();
		assertEquals("file:///android_asset/meosi.html", shadowOf((WebView)flash.findViewById(R.id.webView1)).getLastLoadedUrl());
		// Throws if meosi.html is not packaged in the assets, which fails the test.
		flash.getAssets().open("meosi.html").close();
	}

	@Test
	public void himaButtonShowsTheAd() {
		press(R.id.btnhima);
		// Index 2 skips the register and start entries that creation logs.
		assertEquals("showAd SPOT_ID", adCalls().get(2));
	}

	@Test
	public void linkButtonsViewTheirPages() {
		Intent apps = press(R.id.btnapps);
		assertEquals(Intent.ACTION_VIEW, apps.getAction());
		assertEquals("https://play.google.com/store/apps/developer?id=Example+Dev+Studio", apps.getDataString());
		Intent line = press(R.id.btnsendline);
		assertEquals(Intent.ACTION_VIEW, line.getAction());
		assertEquals("line://msg/text/目押し練習アプリhttps://play.google.com/store/apps/details?id=gj.meosi.fl", line.getDataString());
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		press(R.id.btnsendline);
	}

	@Test
	public void closingEndsTheSdk() {
		controller.pause().stop().destroy();
		// Destroying the activity logs this call right after the register and start entries.
		assertEquals("activityDestory", adCalls().get(2));
	}
}
