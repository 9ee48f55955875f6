package com.galravan.android.subsystem.companystandard.activity;

/**
 * Activity。
 * 
 * 如果需要从外部导航到该Activity，则需要在AndroidManifest.xml中添加如下Activity声明。
 * 
 * <activity android:name="com.galravan.android.subsystem.companystandard.activity.CompanyStandardSetActivity" />
 * 
 * 其中，name属性为该类的全称。
 * 
 */
public class CompanyStandardSetActivity extends AbstractCompanyStandardSetActivity {

}
