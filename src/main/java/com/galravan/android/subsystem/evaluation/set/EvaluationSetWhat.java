/*
 * Three int codes from 100 to 102, extending What, for the public, seller and common cases.
 */
package com.galravan.android.subsystem.evaluation.set;

import com.galravan.common.shared.command.What;

public interface EvaluationSetWhat extends What {

    public final static int PUBLIC = 100;

    public final static int SELLER = 101;

    public static final int COMMON = 102;

}
