/*
 * Activity base for a single ProductRecorder. On its first onStart it hands its command, itself
 * and its container to ProductRecorderSystem to embed the screen content.
 */
package com.galravan.android.subsystem.productrecorder.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.productrecorder.core.ProductRecorderSystem;

import web.application.entity.ProductRecorder;

/**
 * Вспомагательный класс - центральный диспетчер для Place-ов
 * подсистемы "ProductRecorder".
 */
abstract class AbstractProductRecorderActivity extends AbstractEntityActivity<ProductRecorder> {

    protected boolean started;

    public AbstractProductRecorderActivity() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Android can call onStart again after the activity has been stopped. The started flag
        // keeps those later calls from embedding a second time. The result callback passed is
        // null.
        if (!started) {
            started = true;
            ProductRecorderSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }

}
