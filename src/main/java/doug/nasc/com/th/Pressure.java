/*
 * Shows atmospheric pressure in the activity's pressure text view. The constructor registers this
 * listener for the default pressure sensor at normal rate, each reading is written in hPa, and
 * unregister stops updates.
 */
package doug.nasc.com.th;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Pressure implements SensorEventListener{
	
	private SensorManager mSensorManager;
	public static float value=0;
	MainActivity main;
	
	/**
	 * Registration happens here, so creating an instance starts delivery at once.
	 */
	public Pressure(MainActivity main) {
        
		this.main=main;
		this.mSensorManager = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
        mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_PRESSURE), SensorManager.SENSOR_DELAY_NORMAL);
	}

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
    
	   // values[0] is pressure in hPa, printed unrounded; for example, 1013.25 appears as "1013.25
	   // hPa".
	   main.txt_pressure.setText(event.values[0]+" hPa");
      
	}
   
   public void unregister()
   {
   
	  mSensorManager.unregisterListener(this);

   }

}
