/*
 * Keeps the display awake and shows the bundled meosi.html asset in a WebView when the activity is
 * created.
 */
package gj.meosi.fl;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

public class MeosiflashActivity extends Activity {

	private WebView webview;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The screen stays on while this window is visible, so the page is not cut off by the
		// display timeout.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		//レイアウトファイルから表示
		setContentView(R.layout.flash);

		//アプリ内のページを表示
		webview = (WebView)findViewById(R.id.webView1);
		webview.loadUrl("file:///android_asset/meosi.html");
	}
}
