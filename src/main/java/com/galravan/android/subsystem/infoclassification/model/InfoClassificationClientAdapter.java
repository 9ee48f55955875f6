/*
 * Concrete, package-private adapter with no additions; code outside the package obtains it through
 * InfoClassificationServiceUtil.
 */
package com.galravan.android.subsystem.infoclassification.model;

class InfoClassificationClientAdapter extends AbstractInfoClassificationClientAdapter {

}
