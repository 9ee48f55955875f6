package com.galravan.android.subsystem.company.set.listener;

/**
 * 处理商家搜索条件改变通知接口类
 */
public interface ConditionsChangedListener {

    /**
     * 通知条件改变事件
     */
    public void conditionChanged();

}
