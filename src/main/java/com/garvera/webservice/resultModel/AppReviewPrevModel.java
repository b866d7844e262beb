/*
 * Holds a single nullable Integer review status, read and written through a plain getter and
 * setter.
 */
package com.garvera.webservice.resultModel;

public class AppReviewPrevModel {

    /**
     * 审核版本状态
     */
    private Integer reviewStatus;

    public Integer getReviewStatus() {
        return reviewStatus;
    }

    public void setReviewStatus(Integer reviewStatus) {
        this.reviewStatus = reviewStatus;
    }

}
