package com.galravan.android.subsystem.userlog.activity;

/**
 * 表示日志信息单元的活动单元。
 * 
 * 
 */
public class UserLogActivity extends AbstractUserLogActivity {

}
