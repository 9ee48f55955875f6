/*
 * Callback reporting whether the item at a list position was checked or unchecked.
 */
package com.galravan.android.subsystem.activityorder.set.listener;

public interface CartProductCheckBox {

	public void onCheck(boolean isCheck, int position);

}
