package com.galravan.android.subsystem.userlog.activity;

/**
 * 表示日志信息集合单元的活动单元。
 * 
 * 
 */
public class UserLogSetActivity extends AbstractUserLogSetActivity {

}
