package com.alratix.studyplan.net;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.LZIndustryPlanBean;

import java.util.List;

/**
 * Subclassing TypeToken keeps List<LZIndustryPlanBean> available at runtime for Gson, as
 * PlanListCallback uses it.
 */
class PlanListTypeToken extends TypeToken<List<LZIndustryPlanBean>> {
    final PlanListCallback owner;

    PlanListTypeToken(PlanListCallback owner) {
        this.owner = owner;
    }
}
