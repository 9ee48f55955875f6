/*
 * Concrete security subsystem that answers each controller request from the base subsystem with a
 * new SecurityExtController.
 */
package com.galravan.android.shared.security.core;

import com.galravan.android.core.controller.Controller;
import com.galravan.android.core.system.Command;
import com.galravan.android.shared.security.SecurityExtController;

class SecurityGenericSystem extends SecuritySystem {

    /** 
     * @see com.galravan.android.core.system.AbstractSubsystem#newController(com.galravan.android.core.system.Command)  
     */

    protected Controller newController(Command command) {
        // The command argument is never read, so every command gets its own fresh controller.
        return new SecurityExtController();
    }

}
