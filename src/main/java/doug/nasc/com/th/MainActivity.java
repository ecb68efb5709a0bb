/*
 * Displays live ambient temperature, humidity, pressure and light readings plus a banner ad.
 * onCreate binds the four text views the sensor listeners write to and attaches the ad view.
 * onResume loads an ad and starts a Task whose onPostExecute creates the four listeners, each
 * registering itself. onPause, onStop and onDestroy call unregisterAll, so listeners exist only
 * while the activity is resumed and are rebuilt on every resume.
 */
package doug.nasc.com.th;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity{
	
	
	
	/**
	 * These views are public because the listener classes set their text directly through the
	 * activity reference.
	 */
	public TextView txt_temp_ambiente;
	public TextView txt_humidity;
	public  TextView txt_pressure;
	public  TextView txt_light;
	
	
	 boolean running=true;
 	 boolean ftime=true;
	
	 Light light;
	 Temperature temperature;
	 Pressure pressure;
	 Humidity humidity;
	 

	  AdView mAdView;
	  LinearLayout layoutadMob;
	  
	  
	  
	    AdRequest.Builder adRequestBuilder;

	
	@Override
		public void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			
			setContentView(R.layout.main);
			
			 txt_temp_ambiente=findViewById(R.id.txt_temp_ambiente);
		     txt_humidity=findViewById(R.id.txt_humidity);
		     txt_pressure=findViewById(R.id.txt_pressure);
		     txt_light=findViewById(R.id.txt_light);
			
		 	// Create the adView.
	        mAdView = new AdView(this);
	        mAdView.setAdSize(AdSize.BANNER);
	        mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
	        
	        adRequestBuilder = new AdRequest.Builder();
	        
	        layoutadMob = findViewById(R.id.adMob);
	       
	        layoutadMob.addView(mAdView);
	        
		
		 }
	 
		@Override 
		   protected void onResume() { 
		      super.onResume(); 

		     mAdView.loadAd(adRequestBuilder.build());
		      
		      ftime=false;
		      
		  	  new Task().execute("");
           }
		
		public void unregisterAll()
		{
			 // All four listeners are created together in onPostExecute, so checking light alone
			 // decides whether the others exist.
			 if(light!=null)
			 {
			  light.unregister();
			  temperature.unregister();
			  pressure.unregister();
			  humidity.unregister();
			 }
			 
			 // Nulling makes later calls no-ops, since onPause, onStop and onDestroy can each run
			 // in turn.
			 light=null;
			 temperature=null;
			 pressure=null;
			 humidity=null;
			
		}
		
		 protected void onStop() {
		       super.onStop();  
		       
		       unregisterAll();
		    }
		 
		 protected void onPause() {
		       super.onPause();  
		       
		        unregisterAll();
		    }
		 
		 public void onBackPressed() {
		      onDestroy();
		    }
		 
		 
		 @Override 
			   protected void onDestroy() {   
				 unregisterAll();
				 
			      super.onDestroy();
			      super.finish();
			      
		    }
		 
		 class Task extends AsyncTask<String, Integer, String> {
			  
				  public Task() {
					 
				  }
				   
				   protected String doInBackground(String... params) {
					   
					    return null;
				   }
				   
				   /**
				    * This runs on the UI thread after the empty background step, so the listeners
				    * are created and registered from the main thread.
				    */
				   protected void onPostExecute(String result) {
					
					    light=new Light(MainActivity.this);
					    temperature=new Temperature(MainActivity.this);
					    pressure=new Pressure(MainActivity.this);
					    humidity=new Humidity(MainActivity.this);
					   
				   }
			  }
		 
}
