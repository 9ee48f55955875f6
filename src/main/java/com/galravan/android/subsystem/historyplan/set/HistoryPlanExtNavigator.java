package com.galravan.android.subsystem.historyplan.set;

/**
 * Дополняемый навигатор
 * 
 * 
 */
class HistoryPlanExtNavigator extends HistoryPlanGenericNavigator {

}
