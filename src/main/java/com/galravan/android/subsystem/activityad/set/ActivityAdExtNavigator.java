/*
 * Navigator subclass that adds nothing to the generic activity ad navigator.
 */
package com.galravan.android.subsystem.activityad.set;

class ActivityAdExtNavigator extends ActivityAdGenericNavigator {

}
