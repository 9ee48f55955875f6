/*
 * Concrete application-service client that uses the inherited loadGlobal unchanged.
 */
package com.galravan.android.shared.model;

public class ApplicationClientAdapter extends AbstractApplicationClientAdapter {

}
