/*
 * Stores itself in a static field on creation, so getInstance and getScreenWidth work only after
 * onCreate has run. Before that, getInstance gives null and getScreenWidth throws.
 */
package com.noya.base;

import android.app.Application;

/**
 * The app's Application, created by the host from the manifest. It keeps itself so that code
 * without a context of its own can reach the app.
 */
public class MyApplication extends Application {
	private static MyApplication instance;

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;
	}

	public static MyApplication getInstance() {
		return instance;
	}

	public static int getScreenWidth() {
		return instance.getResources().getDisplayMetrics().widthPixels;
	}
}
