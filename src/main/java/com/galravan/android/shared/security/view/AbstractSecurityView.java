/*
 * Base view for the security screens. It holds the typed controller that subclass handlers call,
 * and a shared font size in scaled pixels for their widgets.
 */
package com.galravan.android.shared.security.view;

import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.core.view.AbstractView;
import com.galravan.android.shared.security.SecurityController;
import com.galravan.android.shared.security.SecurityView;

public class AbstractSecurityView<C extends SecurityController> extends AbstractView
        implements SecurityView<C> {

    public AbstractSecurityView(ActivityContext context) {
        super(context);
    }

    protected C controller;

    /** 
     * @see com.galravan.android.shared.security.SecurityView#setController(com.galravan.android.core.controller.Controller)
     */

    @SuppressWarnings("unchecked")
    public SecurityController setController(C controller) {
        // Stores and returns the controller. Subclass click handlers dereference it, so it must be
        // set before the user presses any button.
        return this.controller = controller;
    }

    protected static final int FONT_SIZE = 12;
}
