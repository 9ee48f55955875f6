/*
 * Marker What type for keyword commands; it declares nothing of its own.
 */
package com.galravan.android.subsystem.keyword.unit;

import com.galravan.common.shared.command.What;

public interface KeywordWhat extends What{

}
