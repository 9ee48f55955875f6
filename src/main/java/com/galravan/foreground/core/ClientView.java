/*
 * Abstract GWT Composite base for views; it declares no members.
 */
package com.galravan.foreground.core;

import com.google.gwt.user.client.ui.Composite;

public abstract class ClientView extends Composite {

}
