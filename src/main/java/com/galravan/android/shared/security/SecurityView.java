/*
 * A view that is bound to a security controller after construction.
 */
package com.galravan.android.shared.security;

import com.galravan.common.client.core.view.IsView;

public interface SecurityView<C extends SecurityController> extends IsView {

	SecurityController setController(C controller);

}
