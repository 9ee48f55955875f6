/*
 * Adds nothing of its own; it inherits the BaseResources codes and getAll.
 */
package com.galravan.common.shared.resource;

public class Resources extends BaseResources {
}
