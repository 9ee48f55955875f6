/*
 * Concrete user role client adapter that inherits all its behavior from its parent.
 */
package com.galravan.android.subsystem.userrole.model;

class UserRoleClientAdapter extends AbstractUserRoleClientAdapter {

}
