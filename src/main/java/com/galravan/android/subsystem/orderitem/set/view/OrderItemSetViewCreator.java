/*
 * Declares an empty class with no fields or methods.
 */
package com.galravan.android.subsystem.orderitem.set.view;

public class OrderItemSetViewCreator{

}
