package com.galravan.android.subsystem.company.model;

/**
 * 客户端模型类，为数据实体提供服务。
 * 
 */
class CompanyClientAdapter extends AbstractCompanyClientAdapter {
}
