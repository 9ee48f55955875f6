/*
 * Shared constants for company searches: string keys whose values name search conditions (keyword,
 * business scope, company type, site, dining type, order, delivery, date string and the condition
 * bundle), plus int codes for the delivery filter and the sort order.
 */
package com.galravan.android.subsystem.company.set.constants;

public interface CompanySearch {

    /**
     * 搜索条件关键字常量
     */
    public static final String KEYWORD = "KEYWORD";

    /**
     * Business scope, company type, site and dining type each have a pair of keys, one for the ID
     * and one for the display name.
     */
    public static final String B_S_ID = "BUSINESSSCOPE_ID";

    public static final String B_S = "BUSINESSSCOPE_NAME";

    public static final String C_T_ID = "COMPANYTYPE_ID";

    public static final String C_T = "COMPANYTYPE_NAME";

    public static final String S_N_ID = "SITE_ID";

    public static final String S_N = "SITE_NAME";

    public static final String D_N_ID = "DININGTYPE_ID";

    public static final String D_N = "DININGTYPE_NAME";

    public static final String ORDER = "ORDER";

    public static final String DELIVERY = "DELIVERY";

    /**
     * The delivery filter has three codes, 0 to 2; 0 means no filtering by delivery.
     */
    public static final int DELIVERY_ALL = 0;

    public static final int DELIVERY_YES = 1;

    public static final int DELIVERY_NO = 2;
    
    public static final String DATE_STR = "DATE_STRING";
    
    public static final String COMPANY_CONDITIONS = "COMPANY_CONDITIONS";
    
    /**
     * 距离排序
     */
    public static final int ORDER_BY_DEFAULT = 0;

    /**
     * 交易量
     */
    public static final int ORDER_BY_VOLUME = 10;

    /**
     * 人气度
     */
    public static final int ORDER_BY_POPULARITY = 20;

    /**
     * 最新商铺
     */
    public static final int ORDER_BY_NEW = 30;

    /**
     * 厨房信誉
     */
    public static final int ORDER_BY_CREDIT = 40;

    /**
     * 平均计价
     */
    public static final int ORDER_BY_PRICE = 60;

}
