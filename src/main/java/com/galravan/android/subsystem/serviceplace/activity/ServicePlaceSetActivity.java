/*
 * Concrete public subclass that adds nothing and takes all its behaviour from its abstract parent.
 */
package com.galravan.android.subsystem.serviceplace.activity;

public class ServicePlaceSetActivity extends AbstractServicePlaceSetActivity {

}
