package com.galravan.android.subsystem.usercredit.activity;

/*
 * 用户信用子系统    实体   控制器 Activity
 */
public class UserCreditActivity extends AbstractUserCreditActivity {

}
