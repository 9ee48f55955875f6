/*
 * Command codes for the evaluation subsystem; the dispatcher checks DETAIL.
 */
package com.galravan.android.subsystem.evaluation.unit;

import com.galravan.common.shared.command.What;

public interface EvaluationWhat extends What {
    
    int DETAIL = 10001;    
    
    int evaluationDetail = 4444;
    
}
