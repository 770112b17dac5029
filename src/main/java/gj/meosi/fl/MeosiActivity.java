/*
 * Runs three separate digit counters that each step through 1 to 9 on the main thread. The player
 * can halt each counter one at a time, as if stopping reels. The start button begins all three
 * loops. Each loop is a Runnable that posts itself again after the shared speed delay. The slider
 * sets that delay, and each stop button sets a flag that its own loop checks on its next tick.
 */
package gj.meosi.fl;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

public class MeosiActivity extends Activity implements OnClickListener {

	/**
	 * These are the current digits, kept in the range 1 to 9. The start button does not reset
	 * them, so a restart goes on from the digits left on screen.
	 */
	private int num1=1;
	private int num2=1;
	private int num3=1;
	/**
	 * This is the delay in milliseconds between ticks. The slider is set to 50 before its listener
	 * is attached, so the delay stays at 100 until the slider is touched.
	 */
	private long speed=100;
	private TextView tx1;
	private TextView tx2;
	private TextView tx3;
	private Button btnstart;
	private Button btn1;
	private Button btn2;
	private Button btn3;
	private SeekBar seekBar;
	private Handler handler1;
	private Handler handler2;
	private Handler handler3;
	private Runnable run1;
	private Runnable run2;
	private Runnable run3;
	/**
	 * The start button clears these flags, and each stop button sets one of them. A loop reads its
	 * flag only when its next tick runs.
	 */
	private boolean stopflag1=false;
	private boolean stopflag2=false;
	private boolean stopflag3=false;


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		//画面を常時点灯モードにします。
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


		//レイアウトファイルから表示
		setContentView(R.layout.noflash);

		//各部取り出し、リスナー設定
		tx1 = (TextView)findViewById(R.id.textView1);
		tx2 = (TextView)findViewById(R.id.textView2);
		tx3 = (TextView)findViewById(R.id.textView3);
		btnstart = (Button)findViewById(R.id.btnstart);
		btn1 = (Button)findViewById(R.id.btn1);
		btn2 = (Button)findViewById(R.id.btn2);
		btn3 = (Button)findViewById(R.id.btn3);
		btnstart.setOnClickListener(this);
		btn1.setOnClickListener(this);
		btn2.setOnClickListener(this);
		btn3.setOnClickListener(this);
		seekBar = (SeekBar)findViewById(R.id.seekBar1);
		seekBar.setMax(100);
		seekBar.setProgress(50);
		seekBar.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
				speed = 180 - seekBar.getProgress();
			}

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,boolean fromUser) {
				// A progress of 0 to 100 maps to a delay of 180 down to 80 ms, so moving the
				// slider right makes the counters faster. For example, a progress of 50 gives 130
				// ms.
				speed = 180 - progress;
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
				speed = 180 - seekBar.getProgress();
			}
		});
	}


	@Override
	public void onClick(View v) {
		switch(v.getId()){
		case R.id.btnstart:
			stopflag1=false;
			stopflag2=false;
			stopflag3=false;
			// Pending ticks from an earlier start are cancelled first. Without this, pressing
			// start twice would leave two loops driving each counter, and the digits would move at
			// double speed.
			if(handler1!=null)handler1.removeCallbacks(run1);
			if(handler2!=null)handler2.removeCallbacks(run2);
			if(handler3!=null)handler3.removeCallbacks(run3);
			handler1 = new Handler();
			run1 = new Runnable(){
				public void run(){
					// A stopped loop does not post itself again, so its digit stays on the last
					// value shown.
					if(stopflag1){
						handler1.removeCallbacks(run1);
					} else {
						num1++;
						// The digit wraps back to 1 after 9, so from 1 it shows 2, 3 … 9, 1.
						if(num1>=10)num1=1;
						tx1.setText(Integer.toString(num1));
						// The speed field is read again on every tick, so a slider change takes
						// effect from the next step.
						handler1.postDelayed(this,speed);
					}
				}
			};
			handler1.postDelayed(run1, speed);
			handler2 = new Handler();
			run2 = new Runnable(){
				public void run(){
					if(stopflag2){
						handler2.removeCallbacks(run2);
					} else {
						num2++;
						if(num2>=10)num2=1;
						tx2.setText(Integer.toString(num2));
						handler2.postDelayed(this,speed);
					}
				}
			};
			handler2.postDelayed(run2, speed);
			handler3 = new Handler();
			run3 = new Runnable(){
				public void run(){
					if(stopflag3){
						handler3.removeCallbacks(run3);
					} else {
						num3++;
						if(num3>=10)num3=1;
						tx3.setText(Integer.toString(num3));
						handler3.postDelayed(this,speed);
					}
				}
			};
			handler3.postDelayed(run3, speed);
			break;
		case R.id.btn1:
			stopflag1=true;
			break;
		case R.id.btn2:
			stopflag2=true;
			break;
		case R.id.btn3:
			stopflag3=true;
			break;
		}
	}

	@Override
	protected void onDestroy() {
		// Pending ticks are removed so that no loop updates the views after the activity has been
		// destroyed.
		if(handler1!=null)handler1.removeCallbacks(run1);
		if(handler2!=null)handler2.removeCallbacks(run2);
		if(handler3!=null)handler3.removeCallbacks(run3);
		super.onDestroy();
	}
}
