package com.galravan.common.client.subsystem.pointaccount.filter;

import com.galravan.common.client.core.Condition;
import com.galravan.common.client.core.Filter;

import web.application.entity.User;

/**
 * Интерфейс, декларирующий изменяемые на клиентской стороне поля и условия для администрирования PointAccount. Экземпляры данного интерфейса представляют собой набор значений для задания условий на серверной стороне.
 *
 *
 *
 */
public interface PointAccountFilter extends Filter {


    /**
     * Condition on the stored balance; the generic filter builds it with a plain comparison.
     */
    Condition<Double> getBalance();

    Condition<java.util.Date> getCreationTime();

    Condition<String> getDescription();

    Condition<Double> getExpenditure();

    Condition<Long> getId();

    Condition<Double> getIncome();

    Condition<String> getName();

    Condition<String> getRemark();

    Condition<Integer> getType();

    Condition<java.util.Date> getUpdateTime();

    /**
     * Condition on the owning user; the generic filter matches it by the user's id, not the whole
     * entity.
     */
    Condition<User> getUser();
    
    @Override
    String toString(); 

}
