package com.galravan.common.client.subsystem.point.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import java.util.Date;

import web.application.entity.PointAccount;
import web.application.entity.User;

/**
 * Интерфейс, декларирующий изменяемые на клиентской стороне поля и условия для администрирования Point. Экземпляры данного интерфейса представляют собой набор значений для задания условий на серверной стороне.
 *
 * 
 *
 */
public interface PointFilter extends Filter {


    /**
     * Condition on the owning account; the generic filter matches it by the account's id.
     */
    Condition<PointAccount> getAccount();

    Condition<String> getDescription();

    Condition<Long> getId();

    Condition<String> getSource();

    Condition<String> getSourceType();

    Condition<Date> getTime();

    Condition<Integer> getType();

    Condition<Double> getValue();

    /**
     * Condition on the account's user, addressed through the property path "account.user".
     */
    Condition<User> get_account_user();
    
    @Override
    String toString(); 

}
