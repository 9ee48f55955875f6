/*
 * Concrete, empty subclass that makes the abstract user-log client adapter instantiable.
 */
package com.galravan.android.subsystem.userlog.model;

class UserLogClientAdapter extends AbstractUserLogClientAdapter {

}
