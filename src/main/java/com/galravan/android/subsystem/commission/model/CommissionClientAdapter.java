/*
 * A concrete adapter with nothing added. It is the class that CommissionServiceUtil instantiates.
 */
package com.galravan.android.subsystem.commission.model;

class CommissionClientAdapter extends AbstractCommissionClientAdapter {

}
