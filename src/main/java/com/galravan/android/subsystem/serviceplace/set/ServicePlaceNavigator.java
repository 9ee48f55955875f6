package com.galravan.android.subsystem.serviceplace.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.serviceplace.filter.ServicePlaceFilter;

import web.application.entity.ServicePlace;

public interface ServicePlaceNavigator extends SelectableNavigator<ServicePlace> {

    /**
     * Stored as given and returned unchanged by getConditions.
     */
    void setConditions(Conditions conditions);

    /**
     * Возвращет установленные до вызова {@code #refresh()} условия выборки элементов.
     * Если условия не были установлены, то возвращает {@code null}.
     * 
     * @return {@link Conditions Условия} выборки.
     */
    <C extends Conditions> C getConditions();

    ServicePlaceFilter getFilter();

    Command getCommand();
    
    /**
     * The controller sets this once, when it first creates the navigator; queries take the who
     * value from it.
     */
    void setCommand(Command command);

}
