package com.galravan.android.subsystem.historyplan.activity;

/**
 * Стартовый экран просмотра и редактирования одной сущности
 * 
 * 
 */
public class HistoryPlanActivity extends AbstractHistoryPlanActivity {
}
