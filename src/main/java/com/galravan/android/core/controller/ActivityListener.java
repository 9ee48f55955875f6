package com.galravan.android.core.controller;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;

/**
 * Activity events that ActivityContext forwards to its listeners. A boolean method that returns
 * false stops the dispatch and consumes the event.
 */
public interface ActivityListener {

	void onActivityResult(int requestCode, int resultCode, Intent data);

	boolean onCreateOptionsMenu(Menu menu);

	boolean onKeyDown(int keyCode, KeyEvent event);

	boolean onKeyLongPress(int keyCode, KeyEvent event);

	boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event);

	boolean onKeyUp(int keyCode, KeyEvent event);

	boolean onMenuOpened(int featureId, Menu menu);

	void onPause();

	void onResume();

	void onSaveInstanceState(Bundle outState);

	void onStop();
}
