package com.galravan.android.subsystem.contact.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.contact.filter.ContactFilter;

import web.application.entity.Contact;

/**
 * Навигатор для управления набором Contact
 */
public interface ContactNavigator extends SelectableNavigator<Contact> {
    
    /**
     * Устанавливает набор дополнительных условий
     * 
     * @param conditions набор доп условий
     */
    void setConditions(Conditions conditions);    
    
    /**
     * Возвращает набор дополнительных условий
     * @return набор доп условий
     */
    <C extends Conditions> C getConditions();

    /**
     * The command supplies who, which every find and count request sends.
     */
    public void setCommand(Command command);
    
    public Command getCommand();
    
    /**
     * The filter that the load and count requests are built from.
     */
    public ContactFilter getFilter();
    
}
