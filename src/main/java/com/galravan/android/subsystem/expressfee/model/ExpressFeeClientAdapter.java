/*
 * Concrete ExpressFee client adapter that adds nothing to its abstract base.
 */
package com.galravan.android.subsystem.expressfee.model;

class ExpressFeeClientAdapter extends AbstractExpressFeeClientAdapter {

}
