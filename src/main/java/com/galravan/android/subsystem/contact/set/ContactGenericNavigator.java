package com.galravan.android.subsystem.contact.set;

import com.galravan.android.core.controller.GenericNavigator;
import com.galravan.android.subsystem.contact.model.ContactServiceUtil;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.subsystem.contact.filter.ContactFilter;
import com.galravan.common.client.subsystem.contact.filter.ContactFilterCreator;
import com.galravan.common.client.subsystem.contact.model.ContactServiceAsync;

import web.application.entity.Contact;

/**
 * Запасной(generic) навигатор для управления набором Contact
 */
class ContactGenericNavigator extends GenericNavigator<Contact, ContactFilter>
        implements ContactNavigator {
    
    /**
     * Null until setConditions is called. This navigator only stores the value and never reads it
     * itself.
     */
    private Conditions conditions;  //обепечивает хренения доп информации о рабочем состоянии представления
    /**
     * The caller picks C. A wrong type shows up as ClassCastException where the result is
     * assigned, not inside this method.
     */
    @SuppressWarnings("unchecked")
	public <C extends Conditions> C getConditions() {
        return (C) conditions;
    }
    
    /**
     * Загружает диапазон сущностей
     * @param offset смещение начала диапазона
     * @param limit размер диапазона
     */
    @Override
    protected void load(int offset, int limit) {
        // Fetches one page asynchronously with the current filter and the command's who. Results
        // arrive through newResultCallback.
        newService().find(filter, offset, limit, getCommand().getWho(), newResultCallback());
    }

    /**
     * Создает фильтр
     * @return фильтр
     */
    @Override
    protected ContactFilter newFilter() {
        return ContactFilterCreator.create();
    }
    
    /**
     * Создает асинхронный сервис для доступа к серверу
     * @return ассинхронный сервис
     */
    @Override
	protected ContactServiceAsync newService() {
        // A new service object is created on every call.
        return ContactServiceUtil.newService();
    }

    public void setConditions(Conditions conditions) {
        this.conditions = conditions;
    }

    @Override
    protected void updateTotal() {
        // Uses the same filter and who as load, so the total counts the same set that is paged.
        newService().findCount(filter, getCommand().getWho(), newCountCallback());
    }
    
}
