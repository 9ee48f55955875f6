package com.galravan.android.subsystem.historyplan.model;

/**
 * Класс, преобразующий вызовы асинхронного сервиса в вызовы для синхронного
 * 
 */
class HistoryPlanClientAdapter extends AbstractHistoryPlanClientAdapter {

}
