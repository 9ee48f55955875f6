package com.galravan.android.subsystem.area.activity;

/**
 * 区域集合活动。
 * 
 *
 */
public class AreaSetActivity extends AbstractAreaSetActivity {
    
    // 如果您修改了包名或者类名，请处理Manifest文件。
    
}
