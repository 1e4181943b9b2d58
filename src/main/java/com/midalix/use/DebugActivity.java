package com.midalix.use;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.ExitOnClickListener;

/**
 * Crash report screen. CrashHandler schedules it after an uncaught exception, with the stack trace
 * as the extra "error"; it shows that trace in a dialog whose button closes the screen.
 */
public class DebugActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle _savedInstanceState) {
		super.onCreate(_savedInstanceState);
		String error = getIntent().getStringExtra("error");
		AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
		dialogBuilder.setTitle("An error occurred");
		dialogBuilder.setMessage(error);
		dialogBuilder.setPositiveButton("End Application", new ExitOnClickListener(this));
		dialogBuilder.setCancelable(false);
		dialogBuilder.create().show();
	}
}
