/*
 * Callback contract through which an implementer receives a list of Credit entities.
 */
package com.galravan.android.subsystem.user.unit.listener;

import java.util.List;

import web.application.entity.Credit;

public interface CreditsListener {
	void getCredits(List<Credit> credits);
}
