package com.galravan.android.subsystem.historyplan.activity;

/**
 * Стартовый экран просмотра и редактирования набора сущностей
 * 
 * 
 */
public class HistoryPlanSetActivity extends AbstractHistoryPlanSetActivity {
}
