/*
 * Concrete DiningType client adapter that adds nothing to its base.
 */
package com.galravan.android.subsystem.diningtype.model;

class DiningTypeClientAdapter extends AbstractDiningTypeClientAdapter {

}
