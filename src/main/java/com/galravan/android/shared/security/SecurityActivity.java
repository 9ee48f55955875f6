/*
 * Activity that embeds the security subsystem into its container on its first start.
 */
package com.galravan.android.shared.security;

import com.galravan.android.shared.security.core.SecuritySystem;

public class SecurityActivity extends AbstractSecurityActivity {

	protected boolean started;

	@Override
	protected void onStart() {
		super.onStart();
		// onStart runs each time the activity becomes visible; the started flag limits embed to
		// one call per instance.
		if (!started) {
			started = true;
			SecuritySystem.getInstance().embed(getCommand(), this, getContainer(), null);
		}
	}

}
