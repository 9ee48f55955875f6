/*
 * Concrete user-list activity that adds nothing to the embedding done by its base class.
 */
package com.galravan.android.subsystem.user.activity;

public class UserSetActivity extends AbstractUserSetActivity {

}
