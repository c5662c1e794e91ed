/*
 * Captures the generic type List<LZIndustryPlanBean> in a TypeToken subclass so Gson can parse
 * industry-plan lists despite erasure.
 */
package com.alratix.studyplan.net;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.LZIndustryPlanBean;

import java.util.List;

class IndustryPlanTypeToken extends TypeToken<List<LZIndustryPlanBean>> {
    final IndustryPlanCallback owner;

    IndustryPlanTypeToken(IndustryPlanCallback owner) {
        this.owner = owner;
    }
}
