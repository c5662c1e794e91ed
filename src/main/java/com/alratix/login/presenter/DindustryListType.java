/*
 * A TypeToken subclass whose getType() gives List<DindustryBean>, used for parsing the industry
 * list.
 */
package com.alratix.login.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.DindustryBean;

import java.util.List;

class DindustryListType extends TypeToken<List<DindustryBean>> {
    final DindustryCallback owner;

    DindustryListType(DindustryCallback callback) {
        owner = callback;
    }
}
