package com.galravan.android.subsystem.company.activity;

/**
 * 公司分组Activity。
 * 
 * @hidden
 * 
 */
public class CompanySetActivity extends AbstractCompanySetActivity {
}
