/*
 * Callback interface with one method for success and one for cancellation.
 */
package com.galravan.android.subsystem.contact.set.listener;

public interface ContactCreateListener {
	
	void onSuccess();
	
	void onCancel();

}
