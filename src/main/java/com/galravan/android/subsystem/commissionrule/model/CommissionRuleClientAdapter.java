/*
 * Concrete, empty subclass that lets the package instantiate the abstract adapter.
 */
package com.galravan.android.subsystem.commissionrule.model;

class CommissionRuleClientAdapter extends AbstractCommissionRuleClientAdapter {

}
