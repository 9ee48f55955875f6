package com.galravan.android.subsystem.usercredit.activity;

/*
 * 用户信用子系统    实体集   控制器 Activity
 */
public class UserCreditSetActivity extends AbstractUserCreditSetActivity {

}
