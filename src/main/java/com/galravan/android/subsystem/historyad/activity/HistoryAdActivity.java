/*
 * Concrete single history ad activity; all its behaviour comes from the base class.
 */
package com.galravan.android.subsystem.historyad.activity;

public class HistoryAdActivity extends AbstractHistoryAdActivity {}
