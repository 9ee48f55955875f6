/*
 * Activity base for a set of ProductRecorder records. On its first onStart it hands its command,
 * itself and its container to ProductRecorderSystem to embed the list content.
 */
package com.galravan.android.subsystem.productrecorder.activity;

import com.galravan.android.core.controller.AbstractEntitySetActivity;
import com.galravan.android.subsystem.productrecorder.core.ProductRecorderSystem;

import web.application.entity.ProductRecorder;

/**
 * Вспомагательный класс - центральный диспетчер для Place-ов
 * подсистемы "ProductRecorder".
 */
abstract class AbstractProductRecorderSetActivity extends AbstractEntitySetActivity<ProductRecorder> {

    protected boolean started;

    public AbstractProductRecorderSetActivity() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Android can call onStart again after a stop. The started flag keeps those later calls
        // from embedding the set a second time. The result callback passed is null.
        if (!started) {
            started = true;
            ProductRecorderSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }

}
