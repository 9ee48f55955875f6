/*
 * Navigator subclass that adds nothing to the generic HistoryAd navigator.
 */
package com.galravan.android.subsystem.historyad.set;

class HistoryAdExtNavigator extends HistoryAdGenericNavigator{
	

	
}
