/*
 * Abstract security subsystem whose factory builds a new SecurityGenericSystem on every call.
 */
package com.galravan.android.shared.security.core;

import com.galravan.android.core.system.AbstractSubsystem;

public abstract class SecuritySystem extends AbstractSubsystem {

    public static SecuritySystem getInstance() {
        return new SecurityGenericSystem();
    }

}
