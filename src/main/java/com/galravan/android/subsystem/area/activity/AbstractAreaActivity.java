/*
 * Area detail activity that embeds the area system into its container once, on the first onStart.
 */
package com.galravan.android.subsystem.area.activity;

import com.galravan.android.core.controller.AbstractEntityActivity;
import com.galravan.android.subsystem.area.core.AreaSystem;

import web.application.entity.Area;

/**
 * 区域活动基类。
 * 
 *
 */
abstract class AbstractAreaActivity extends AbstractEntityActivity<Area> {

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs each time the activity becomes visible, so this flag blocks a second embed
        // on later starts.
        if (!started) {
            started = true;
            // 首次启动时嵌入区域系统
            AreaSystem.getInstance().embed(getCommand(), this, getContainer(), null);
        }
    }
    
    protected boolean started;

}
