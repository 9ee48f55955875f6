/*
 * What codes the command carries to choose a user credit screen. createView matches six of them,
 * and any other value, change_password included, gets the default screen.
 */
package com.galravan.android.subsystem.usercredit.unit;

import com.galravan.common.shared.command.What;

public interface UserCreditWhat extends What {
    
    public static final int change_password = 10001;
    public static final int change_mobile=10002;
    public static final int change_email=10003;
    public static final int change_email_step1=10004;
    public static final int change_email_step2=10005;
    public static final int change_mobile_step1=10006;
    public static final int change_mobile_step2=10007;
    
}
