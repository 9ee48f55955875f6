/*
 * Concrete client adapter that uses the inherited behaviour unchanged.
 */
package com.galravan.android.subsystem.ordertrace.model;

class OrderTraceClientAdapter extends AbstractOrderTraceClientAdapter {

}
