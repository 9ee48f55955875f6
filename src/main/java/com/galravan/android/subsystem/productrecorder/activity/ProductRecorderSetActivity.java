package com.galravan.android.subsystem.productrecorder.activity;

/**
 * Центральный диспетчер для Place-ов
 * подсистемы "ProductRecorder".
 */
public class ProductRecorderSetActivity extends AbstractProductRecorderSetActivity {

}
