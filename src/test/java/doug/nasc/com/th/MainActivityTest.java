/*
 * Checks MainActivity's startup window flag and banner, how it formats each sensor reading, and
 * that it drops its sensor listeners on pause, stop and back and adds them again on resume.
 * Readings reach the activity through Launch.show and the shared shadow sensor manager.
 */
package doug.nasc.com.th;

import static doug.nasc.com.th.Launch.sensors;
import static doug.nasc.com.th.Launch.show;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Sensor;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit creates a new instance for each test method, so every test starts with a freshly
	 * set-up activity and four sensors.
	 */
	ActivityController<MainActivity> controller = Launch.start();
	MainActivity main = controller.get();

	@Test
	public void startShowsMainLayoutKeepsScreenOnAndPlacesBanner() {
		assertTrue((main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		LinearLayout adMob = main.findViewById(R.id.adMob);
		// The banner container must hold exactly one child, and that child must be the activity's
		// mAdView.
		assertEquals(1, adMob.getChildCount());
		assertSame(main.mAdView, adMob.getChildAt(0));
	}

	@Test
	public void readingsShowInTheirUnits() {
		// 21.456 rounds to 21.46 °C. Then 21.456 × 9/5 + 32 = 70.6208, which is shown as 70.62 °F.
		assertEquals("21.46 \u00b0C     70.62 \u00b0F", show(Sensor.TYPE_AMBIENT_TEMPERATURE, 21.456f, main.txt_temp_ambiente));
		// A whole reading still shows one decimal, so 55 becomes "55.0 %".
		assertEquals("55.0 %", show(Sensor.TYPE_RELATIVE_HUMIDITY, 55, main.txt_humidity));
		assertEquals("1013.25 hPa", show(Sensor.TYPE_PRESSURE, 1013.25f, main.txt_pressure));
		assertEquals("320.0 lx", show(Sensor.TYPE_LIGHT, 320, main.txt_light));
	}

	@Test
	public void pauseOrStopUnregistersAndResumeRegistersAgain() {
		assertEquals(Launch.TYPES.length, sensors().getListeners().size());
		controller.pause();
		assertTrue(sensors().getListeners().isEmpty());
		controller.resume();
		// Runs pending main-looper tasks before counting, so any work posted during resume has
		// completed.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Launch.TYPES.length, sensors().getListeners().size());
		// Called directly rather than through the controller; onStop alone must remove every
		// listener.
		main.onStop();
		assertTrue(sensors().getListeners().isEmpty());
	}

	@Test
	public void backUnregistersAndFinishes() {
		main.onBackPressed();
		assertTrue(sensors().getListeners().isEmpty());
		assertTrue(main.isFinishing());
	}

	@Test
	public void pauseBeforeRegisteringIsHarmless() {
		// Only create runs, so pause comes before any resume. The test passes if no exception is
		// thrown.
		Robolectric.buildActivity(MainActivity.class).create().pause();
	}
}
