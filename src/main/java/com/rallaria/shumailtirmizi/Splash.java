/*
 * Shows the splash layout without a title bar and loads the saved font size (default 20) into the
 * shared static ModelLocator.fontSize. After a one-second delay it opens the chapter list and
 * finishes itself. The pending start is cleared in onDestroy, so leaving early opens nothing.
 */
package com.rallaria.shumailtirmizi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;

import model.ModelLocator;

public class Splash extends Activity {
	
   /**
    * Delay in milliseconds, passed to postDelayed.
    */
   private final int SPLASH_DISPLAY_LENGHT = 1000;
   private SharedPreferences pref;
   private Handler handler;
  

  @Override
   public void onCreate(Bundle icicle) {
        // Must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(icicle);
        setContentView(R.layout.splash);
        pref = this.getSharedPreferences("hadees_data", Context.MODE_PRIVATE);
        ModelLocator.fontSize = pref.getInt("fontsize", 20);
        // Open the chapter list after the splash delay
        handler = new Handler();
        handler.postDelayed(new Runnable(){
             public void run() {
                 Intent mainIntent = new Intent(Splash.this, ChapterTitleListView.class);
                 Splash.this.startActivity(mainIntent);
                 // Removes the splash from the back stack, so Back from the chapter list does not
                 // return here.
                 Splash.this.finish();
              }
         }, SPLASH_DISPLAY_LENGHT);
        
}
  
  @Override
	protected void onPause() {
		super.onPause();
		 
	}
	@Override
	protected void onResume() {
		super.onResume();
		 
	}
	@Override
	protected void onDestroy() {
		// Back during the delay finishes the splash: drop the pending start of the chapter list.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	/**
	 * Uses the "hadees_prefname" file and "font_size" key, not the ones onCreate reads.
	 */
	private void setSharedPreference(int item){
		SharedPreferences sp = getApplicationContext().getSharedPreferences("hadees_prefname", Context.MODE_PRIVATE);
		Editor editor = sp.edit();
		editor.putInt("font_size", item);
		editor.commit();
	}
	
	private void getSharedPreference() {
		SharedPreferences sp = getApplicationContext().getSharedPreferences("hadees_prefname", Context.MODE_PRIVATE);
		// Falls back to 20 when the key is absent.
		ModelLocator.fontSize = sp.getInt("font_size",20);
		
	}
	
}
