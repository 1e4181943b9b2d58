/*
 * On start it stores the application context for getAppContext, keeps the previous default
 * uncaught-exception handler, readable through the static getter, and installs a CrashHandler
 * before running AppInitializer.
 */
package com.midalix.use;

import android.content.Context;

import androidx.multidex.MultiDexApplication;

import ui.AppInitializer;
import app.ui.CrashHandler;

public class SketchApplication extends MultiDexApplication  {
	
	private Thread.UncaughtExceptionHandler برنص;
	private static Context mainContext;
	
	public static Thread.UncaughtExceptionHandler getUncaughtExceptionHandler(SketchApplication application) {
		return application.برنص;
	}
	
	@Override
	public void onCreate() {
		mainContext = getApplicationContext();
		// The old handler is saved before being replaced, so it remains reachable.
		برنص = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(SketchApplication.this));
		AppInitializer.initialize();
		super.onCreate();
	}

	public static Context getAppContext() {
        return SketchApplication.mainContext;
    }

}
