/*
 * Concrete history ad set activity; all its behaviour comes from the base class.
 */
package com.galravan.android.subsystem.historyad.activity;

public class HistoryAdSetActivity extends AbstractHistoryAdSetActivity {}
