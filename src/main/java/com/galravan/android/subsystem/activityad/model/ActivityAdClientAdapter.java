/*
 * Concrete adapter with no additions; all behaviour comes from its abstract parent.
 */
package com.galravan.android.subsystem.activityad.model;

class ActivityAdClientAdapter extends AbstractActivityAdClientAdapter {

}
