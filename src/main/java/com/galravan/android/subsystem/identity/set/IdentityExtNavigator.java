package com.galravan.android.subsystem.identity.set;

/**
 * A navigator with exactly the generic navigator's behaviour; it adds no members.
 */
class IdentityExtNavigator extends IdentityGenericNavigator {

}
