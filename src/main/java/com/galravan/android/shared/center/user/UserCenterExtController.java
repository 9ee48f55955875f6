/*
 * Empty extension that inherits the user-center menu and login check unchanged.
 */
package com.galravan.android.shared.center.user;

public class UserCenterExtController extends AbstractUserCenterController {

}
