/*
 * Loads the native megjb library once, as the application process starts.
 */
package com.gartezo.ltms;

import android.app.Application;

public class CmgameApplication extends Application {
	
	@Override
    public void onCreate() {
        System.loadLibrary("megjb");
    }

}
