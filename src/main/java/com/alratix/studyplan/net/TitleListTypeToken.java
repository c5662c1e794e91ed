/*
 * Gives Gson the full generic type List<TitleModel> for parsing the title list.
 */
package com.alratix.studyplan.net;

import com.google.gson.reflect.TypeToken;
import com.alratix.common.model.TitleModel;

import java.util.List;

class TitleListTypeToken extends TypeToken<List<TitleModel>> {
        final GetTitleListCallback owner;

        TitleListTypeToken(GetTitleListCallback owner) {
            this.owner = owner;
        }
    }
