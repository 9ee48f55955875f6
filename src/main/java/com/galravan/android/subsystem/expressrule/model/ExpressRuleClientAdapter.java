package com.galravan.android.subsystem.expressrule.model;

/**
 * ExpressRule Клиентский доступ к сервису получения данных об экземплярах
 * ExpressRule
 * ExpressRuleClientAdapter
 */
class ExpressRuleClientAdapter extends AbstractExpressRuleClientAdapter {

}
