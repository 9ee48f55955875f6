/*
 * Concrete package-private adapter that adds nothing to its abstract Info base.
 */
package com.galravan.android.subsystem.info.model;

class InfoClientAdapter extends AbstractInfoClientAdapter {

}
