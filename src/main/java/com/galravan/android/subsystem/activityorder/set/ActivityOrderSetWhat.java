/*
 * Command what codes for the ActivityOrder set controllers. ActivityOrderSetDispatcher compares a
 * command's what against checkout, future, now and seller_courier.
 */
package com.galravan.android.subsystem.activityorder.set;

import com.galravan.common.shared.command.What;

public interface ActivityOrderSetWhat extends What {

    //ActivityOrderSetController 的各种命令
    public static final int checkout = 1000; //账单
    public static final int comfirm = 2000; //确认支付
    public static final int cart = 10003;//购物车界面
    public static final int buyer = 10004;//买家
    public static final int future = 10005;
    public static final int now = 10006;
    public static final int detail = 10007; //详情
    public static final int seller_courier = 10007; //卖家配送

}
