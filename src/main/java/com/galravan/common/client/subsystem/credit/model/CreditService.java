/*
 * Adds findHasCredits, taking only a mode, to the Credit lookup contract.
 */
package com.galravan.common.client.subsystem.credit.model;

import web.application.entity.Credit;

public interface CreditService extends CreditRemoteService {

	java.util.List<Credit> findHasCredits(int mode) throws Exception;

}
