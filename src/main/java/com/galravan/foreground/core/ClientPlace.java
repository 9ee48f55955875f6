/*
 * GWT Place subclass that adds no state or behaviour of its own.
 */
package com.galravan.foreground.core;

import com.google.gwt.place.shared.Place;

public class ClientPlace extends Place {
}
