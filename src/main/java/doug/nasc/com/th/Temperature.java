/*
 * Shows ambient temperature in both Celsius and Fahrenheit in the activity's temperature text
 * view. The constructor registers this listener for the default ambient temperature sensor at
 * normal rate. Each reading is formatted to two decimals, and unregister stops updates.
 */
package doug.nasc.com.th;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import java.text.DecimalFormat;

public class Temperature implements SensorEventListener{
	
	private SensorManager mSensorManager;
	public static float value=0;
	MainActivity main;
	
	/**
	 * The pattern ".##" keeps at most two decimals and forces no integer digit, so 0.5 prints as
	 * ".5".
	 */
	DecimalFormat df2 = new DecimalFormat(".##");
	
	public Temperature(MainActivity main) {
        
		this.main=main;
		
	   this.mSensorManager = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
       mSensorManager.registerListener(this, mSensorManager.getDefaultSensor(Sensor.TYPE_AMBIENT_TEMPERATURE), SensorManager.SENSOR_DELAY_NORMAL);
	}

   @Override
   public void onAccuracyChanged(Sensor sensor, int accuracy) {
   }

   @Override
   public void onSensorChanged(SensorEvent event) {
    
	   // Fahrenheit is C*1.8+32; for example, 23.456 shows as "23.46 °C" and 74.2208 as "74.22
	   // °F".
	   main.txt_temp_ambiente.setText(df2.format(event.values[0])+" \u00b0C     "+df2.format((event.values[0]*1.8f)+32)+" \u00b0F");
	  
   }
   
   public void unregister()
   {
   
	  mSensorManager.unregisterListener(this);
	  

   }

}
