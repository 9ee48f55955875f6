package com.galravan.android.subsystem.company.activity;

/**
 * 公司单元。
 * 
 * @hidden
 * 
 */
public class CompanyActivity extends AbstractCompanyActivity {
}
