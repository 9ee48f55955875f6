/*
 * Concrete adapter that the service factory instantiates; it adds nothing.
 */
package com.galravan.android.subsystem.productclassification.model;

class ProductClassificationClientAdapter extends AbstractProductClassificationClientAdapter  {

}
