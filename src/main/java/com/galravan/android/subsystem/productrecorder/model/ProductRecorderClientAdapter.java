/*
 * Concrete ProductRecorder client adapter that adds nothing to its abstract base.
 */
package com.galravan.android.subsystem.productrecorder.model;

class ProductRecorderClientAdapter extends AbstractProductRecorderClientAdapter {

}
