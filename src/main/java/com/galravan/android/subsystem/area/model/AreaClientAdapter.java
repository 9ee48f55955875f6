/*
 * Instantiable form of the abstract area adapter, adding no behaviour.
 */
package com.galravan.android.subsystem.area.model;

class AreaClientAdapter extends AbstractAreaClientAdapter {

}
