package com.galravan.android.subsystem.commission.activity;

/**
 * 单个佣金。
 */
public class CommissionActivity extends AbstractCommissionActivity {

}
