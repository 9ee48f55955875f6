package com.galravan.android.subsystem.userrole.set;

import com.galravan.android.core.system.Command;
import com.galravan.common.client.core.Conditions;
import com.galravan.common.client.core.SelectableNavigator;
import com.galravan.common.client.subsystem.userrole.filter.UserRoleFilter;

import web.application.entity.UserRole;

/**
 * Браузер коллекции моделей типа UserRole.
 * <p>
 * Каждый раз после изменения его состояния уведомляет своих слушателей.
 * Применяется ими, как правило, для перерисовки представлений.
 *
 * Основной функционал: хранит модели, их статистику, параметры доступа
 * (команда), условия фильтрации, информацию об источнике запроса до момента
 * уранспортировки.
 */
public interface UserRoleNavigator extends SelectableNavigator<UserRole> {

    /**
     * The command supplies the who that is passed with every service query. Set it before
     * refreshing.
     */
    Command getCommand();

    <C extends Conditions> C getConditions();

    /**
     * The same filter drives both the page loads and the total count.
     */
    UserRoleFilter getFilter();

    void setCommand(Command command);

    void setConditions(Conditions conditions);

}
