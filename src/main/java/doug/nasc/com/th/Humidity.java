/*
 * Shows relative humidity in the activity's humidity text view. The constructor registers this
 * listener for the default humidity sensor at normal rate, each reading is written as a
 * percentage, and unregister stops updates.
 */
package doug.nasc.com.th;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

public class Humidity implements SensorEventListener{
	
	private SensorManager mSensorManager;
	public static float value=0;
	MainActivity main;
	
	/**
	 * Registration happens here, so creating an instance starts delivery at once.
	 */
	public Humidity(MainActivity main) {
        
	   this.main=main;
	   this.mSensorManager = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
       mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_RELATIVE_HUMIDITY), SensorManager.SENSOR_DELAY_NORMAL);
	}

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
    
	   // values[0] is relative humidity in percent, shown unrounded; for example, 45.5 appears as
	   // "45.5 %".
	   main.txt_humidity.setText(event.values[0]+" %");
	  
   }
   
   public void unregister()
   {
   
	  mSensorManager.unregisterListener(this);

   }

}
