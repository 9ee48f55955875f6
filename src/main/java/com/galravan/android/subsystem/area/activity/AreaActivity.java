package com.galravan.android.subsystem.area.activity;

/**
 * 区域活动。
 * 
 *
 */
public class AreaActivity extends AbstractAreaActivity {
    
    // 如果您修改了包名或者类名，请处理Manifest文件。
    
}
