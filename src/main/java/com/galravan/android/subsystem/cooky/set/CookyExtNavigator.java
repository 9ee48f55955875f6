/*
 * Navigator type that adds nothing to CookyGenericNavigator's behaviour.
 */
package com.galravan.android.subsystem.cooky.set;

class CookyExtNavigator extends CookyGenericNavigator{}
