/*
 * Navigator subclass that adds nothing to GroupGenericNavigator.
 */
package com.galravan.android.subsystem.group.set;

class GroupExtNavigator extends GroupGenericNavigator {
}
