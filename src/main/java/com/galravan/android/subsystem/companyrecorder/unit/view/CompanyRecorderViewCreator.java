/*
 * Builds the view for a single company recorder. The command is accepted but never consulted, so
 * every call returns a new CompanyRecorderUI.
 */
package com.galravan.android.subsystem.companyrecorder.unit.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.system.Command;
import com.galravan.android.subsystem.companyrecorder.unit.CompanyRecorderView;

/**
 * View的创建器。
 * 
 */
public class CompanyRecorderViewCreator {

    /**
     * 创建相应的View。
     * 
     * @param context
     *            上下文。
     * @param command
     *            命令。
     */
    @SuppressWarnings("rawtypes")
    public static CompanyRecorderView create(ActivityContext context, Command command) {
        CompanyRecorderView result = null;

        result = new CompanyRecorderUI(context);

        return result;
    }

}
