package com.galravan.android.subsystem.historyplan.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.historyplan.filter.HistoryPlanFilter;

import web.application.entity.HistoryPlan;

/**
 * Навигация
 * 
 * 
 */
public interface HistoryPlanNavigator extends SelectableNavigator<HistoryPlan> {

    /**
     * Возвращает команду, которая будет установлена сервисам перехода от данной
     * к другим командам
     */
    Command getCommand();

    /**
     * Возвращает условия выборки сущностей для навигации
     */
    <C extends Conditions> C getConditions();

    /**
     * Возвращает фильтр для выборки сущностей
     */
    HistoryPlanFilter getFilter();

    /**
     * Устанавливает команду, которая будет установлена сервисам перехода от данной
     * к другим командам
     */
    void setCommand(Command command);

    /**
     * Устанавливает условия для выборки сущностей
     */
    void setConditions(Conditions conditions);

}
