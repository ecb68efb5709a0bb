/*
 * Starts MainActivity under Robolectric with four sensors in the shadow sensor manager, then feeds
 * each sensor one reading and prints the text its view shows. start() must run before show(),
 * because show() takes the first sensor of a type from the list that start() filled. Both reach
 * that manager through sensors().
 */
package doug.nasc.com.th;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * Starts the app as Android does, with Robolectric as the host and its sensor manager as the device's sensors:
 * mvn -q test -Dtest=Launch -Dreadings=temperature,humidity,pressure,light
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	static final int[] TYPES = {Sensor.TYPE_AMBIENT_TEMPERATURE, Sensor.TYPE_RELATIVE_HUMIDITY, Sensor.TYPE_PRESSURE, Sensor.TYPE_LIGHT};

	static ShadowSensorManager sensors() {
		return shadowOf((SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE));
	}

	static ActivityController<MainActivity> start() {
		// Runs AsyncTask work inline on the calling thread, so it completes synchronously instead
		// of waiting on a background executor.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		// Sensors are added before the activity is built, so they already exist when setup() takes
		// it through create, start and resume.
		for (int type : TYPES)
			sensors().addSensor(ShadowSensor.newInstance(type));
		return Robolectric.buildActivity(MainActivity.class).setup();
	}

	/**
	 * Sends a one-value event to every listener of the sensor and returns what the view then
	 * shows. Throws IndexOutOfBoundsException if no sensor of that type was added.
	 */
	static String show(int type, float reading, TextView text) {
		Sensor sensor = sensors().getSensorList(type).get(0);
		sensors().sendSensorEventToListeners(SensorEventBuilder.newBuilder(sensor, new float[] {reading}).build(), sensor);
		return text.getText().toString();
	}

	@Test
	public void run() {
		MainActivity main = start().get();
		// Views are listed in the same order as TYPES, so index i pairs each sensor with its view.
		TextView[] texts = {main.txt_temp_ambiente, main.txt_humidity, main.txt_pressure, main.txt_light};
		// With readings=20,50,1000,300, the temperature view gets 20 and the light view gets 300.
		// Fewer than four values ends the loop with ArrayIndexOutOfBoundsException.
		String[] readings = System.getProperty("readings").split(",");
		for (int i = 0; i < TYPES.length; i++)
			System.out.println(show(TYPES[i], Float.parseFloat(readings[i]), texts[i]));
	}
}
