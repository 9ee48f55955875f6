/*
 * Concrete adapter with no additions, instantiated by PointServiceUtil.
 */
package com.galravan.android.subsystem.point.model;

class PointClientAdapter extends AbstractPointClientAdapter {
	

}
