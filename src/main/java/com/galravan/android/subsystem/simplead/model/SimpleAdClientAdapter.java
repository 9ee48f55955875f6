/*
 * Adds nothing to the abstract adapter; it only makes that adapter instantiable.
 */
package com.galravan.android.subsystem.simplead.model;

class SimpleAdClientAdapter
        extends
        AbstractSimpleAdClientAdapter {

}
