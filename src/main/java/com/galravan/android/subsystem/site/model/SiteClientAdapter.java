/*
 * Concrete site client adapter; the empty body keeps all inherited forwarding and parsing.
 */
package com.galravan.android.subsystem.site.model;

class SiteClientAdapter extends AbstractSiteClientAdapter {
}
