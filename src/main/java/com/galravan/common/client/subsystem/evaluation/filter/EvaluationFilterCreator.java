/*
 * Factory returning a fresh EvaluationGenericFilter typed as EvaluationFilter.
 */
package com.galravan.common.client.subsystem.evaluation.filter;

public class EvaluationFilterCreator {

    /**
    创建筛选器。
    */
    public static EvaluationFilter create() {
        return new EvaluationGenericFilter();
    }

}
