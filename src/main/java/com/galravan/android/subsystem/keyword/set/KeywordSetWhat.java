/*
 * Keyword-set marker that extends What and adds no members of its own.
 */
package com.galravan.android.subsystem.keyword.set;

import com.galravan.common.shared.command.What;

public interface KeywordSetWhat extends What {

}
