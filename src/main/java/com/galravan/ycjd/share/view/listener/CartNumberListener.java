package com.galravan.ycjd.share.view.listener;

/**
 * Called with the new count when the plus or minus button of a NumberChangeWidget is pressed.
 */
public interface CartNumberListener {

	void onNumber(int number);
}
