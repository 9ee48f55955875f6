/*
 * Concrete adapter, with no changes, that CookyServiceUtil hands out.
 */
package com.galravan.android.subsystem.cooky.model;

class CookyClientAdapter extends AbstractCookyClientAdapter {

}
