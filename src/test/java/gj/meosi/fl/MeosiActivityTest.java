/*
 * Checks MeosiActivity's three stepping digits from the outside. Each test presses buttons or
 * moves the seek bar, then advances the paused main looper by set milliseconds and reads the three
 * digit views as one string.
 */
package gj.meosi.fl;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.SeekBar;
import android.widget.TextView;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MeosiActivityTest {

	/**
	 * JUnit makes a new instance for each test, so every test gets a freshly created, resumed
	 * activity.
	 */
	private final ActivityController<MeosiActivity> controller = Robolectric.buildActivity(MeosiActivity.class).setup();
	private final MeosiActivity activity = controller.get();

	private String digit(int id) {
		return ((TextView)activity.findViewById(id)).getText().toString();
	}

	private String after(long ms) {
		// Runs the tasks that fall due within this many milliseconds. Calls add up, so each one
		// continues from the previous one's clock.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
		return digit(R.id.textView1) + digit(R.id.textView2) + digit(R.id.textView3);
	}

	private void press(int id) {
		activity.findViewById(id).performClick();
	}

	@Test
	public void startStepsEachDigitAndWrapsNineToOne() {
		press(R.id.btnstart);
		// With the default delay, a step lands at exactly 100 ms. So 99 ms shows "111" and one
		// more millisecond shows "222". A further 700 ms is seven steps, reaching "999", and the
		// next step wraps to "111".
		assertEquals("111", after(99));
		assertEquals("222", after(1));
		assertEquals("999", after(700));
		assertEquals("111", after(100));
		// A second start adds no faster stepping: 100 ms still moves only one step.
		press(R.id.btnstart);
		assertEquals("222", after(100));
		controller.pause().stop().destroy();
		// Once the activity is destroyed, the digits stay frozen.
		assertEquals("222", after(300));
	}

	@Test
	public void eachStopButtonStopsItsOwnDigit() {
		press(R.id.btnstart);
		after(100);
		press(R.id.btn1);
		// Stopping the first digit leaves the other two stepping, so "2" holds while the rest
		// reach "33".
		assertEquals("233", after(100));
		press(R.id.btn2);
		assertEquals("234", after(100));
		press(R.id.btn3);
		assertEquals("234", after(300));
	}

	@Test
	public void speedBarSetsTheDelayWithoutRestart() {
		SeekBar bar = (SeekBar)activity.findViewById(R.id.seekBar1);
		// Progress 0 gives a 180 ms step and progress 100 an 80 ms step. The steps land at 180,
		// then 360, then 440 ms.
		bar.setProgress(0);
		press(R.id.btnstart);
		assertEquals("111", after(179));
		assertEquals("222", after(1));
		bar.setProgress(100);
		assertEquals("333", after(180));
		assertEquals("444", after(80));
	}
}
