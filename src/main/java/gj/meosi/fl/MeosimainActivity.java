/*
 * Shows the home menu of the app. The buttons open either practice screen, show a full-screen ad,
 * open the developer's store page, or share a message through a URI scheme. The ad spot is
 * registered and started in onCreate, before any button can ask for the ad. The ad SDK is released
 * in onDestroy.
 */
package gj.meosi.fl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;

import jp.co.imobile.sdkads.android.ImobileSdkAd;

public class MeosimainActivity extends Activity implements OnClickListener {

	private WebView webview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		//レイアウトファイルから表示
		setContentView(R.layout.main);

		//SDKで使用する各IDを登録する
		ImobileSdkAd.registerSpotFullScreen(this, "PUBLISHER_ID", "MEDIA_ID", "SPOT_ID");

		// The spot is started right after it is registered, so an ad can be ready by the time the
		// player presses the ad button.
		ImobileSdkAd.start("SPOT_ID");
		Button btnflash = (Button)findViewById(R.id.btnflash);
		Button btntext = (Button)findViewById(R.id.btntext);
		Button btnhima = (Button)findViewById(R.id.btnhima);
		Button btnapps = (Button)findViewById(R.id.btnapps);
		Button btnsendline = (Button)findViewById(R.id.btnsendline);
		btnflash.setOnClickListener(this);
		btntext.setOnClickListener(this);
		btnhima.setOnClickListener(this);
		btnapps.setOnClickListener(this);
		btnsendline.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch(v.getId()){
		// Both practice buttons open their screen on top of this menu. The back button then
		// returns here.
		case R.id.btnflash:
			intent = new Intent(this, MeosiflashActivity.class);
			startActivity(intent);
			break;
		case R.id.btntext:
			intent = new Intent(this, MeosiActivity.class);
			startActivity(intent);
			break;
		case R.id.btnhima:
			// The ad is shown for the same spot id that was registered and started in onCreate.
			ImobileSdkAd.showAd(this, "SPOT_ID");
			break;
		case R.id.btnapps:
			// This builds an implicit view intent for the store web address. It is the same
			// pattern the share case uses for its URI.
			intent = new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Dev+Studio"));
			startActivity(intent);
			break;
		// Opens the LINE message scheme with the share text; when nothing handles this URI, for
		// example when LINE is not installed, the press does nothing.
		case R.id.btnsendline:
			Intent intentline = new Intent();
			intentline.setAction(Intent.ACTION_VIEW);
			intentline.setData(Uri.parse("line://msg/text/目押し練習アプリhttps://play.google.com/store/apps/details?id=gj.meosi.fl"));
			try {
				startActivity(intentline);
			} catch (ActivityNotFoundException e) {
			}
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// 広告SDKの終了処理を実施
		ImobileSdkAd.activityDestory();
		// The ad SDK cleanup runs before the superclass teardown.
		super.onDestroy();
	}
}
