/*
 * Carries two boxed values, isPass and lookRatio, which stay null until set. Callers that unbox
 * them into an int need a null check first.
 */
package com.alratix.bean;

public class LiveLookProgress {

    private Integer isPass;
    private Integer lookRatio;

    public Integer getIsPass() {
        return isPass;
    }

    public Integer getLookRatio() {
        return lookRatio;
    }

    public void setIsPass(Integer isPass) {
        this.isPass = isPass;
    }

    public void setLookRatio(Integer lookRatio) {
        this.lookRatio = lookRatio;
    }
}
