/*
 * Passes its lifecycle to one ActionHandler. Creation hands over this activity with id 2 after the
 * base setup, and each pause calls handleIndex with that same id.
 */
package com.noya.base;

import android.app.Activity;
import android.os.Bundle;

import unnamed.ActionHandler;
import unnamed.DefaultActionHandler;

/**
 * Launcher: restores the auto-saved collage (backup 2) when created and saves it when paused.
 */
public class MainActivity extends Activity {
	private final ActionHandler actionHandler = new DefaultActionHandler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		actionHandler.handleContext(this, 2);
	}

	@Override
	protected void onPause() {
		super.onPause();
		actionHandler.handleIndex(2);
	}
}
