package com.galravan.android.subsystem.commission.activity;

/**
 * 全部佣金。
 */
public class CommissionSetActivity extends AbstractCommissionSetActivity {

}
