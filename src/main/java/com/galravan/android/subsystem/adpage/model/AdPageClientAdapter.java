/*
 * Concrete ad page client adapter; its behavior comes entirely from the abstract base.
 */
package com.galravan.android.subsystem.adpage.model;

class AdPageClientAdapter extends AbstractAdPageClientAdapter {

}
