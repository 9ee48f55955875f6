package com.galravan.android.subsystem.historyplan.set;

import com.galravan.common.shared.command.What;

/**
 * Основной интерфейс для всех набор HistoryPlan
 * 
 * 
 */
public interface HistoryPlanSetWhat extends What {

}
