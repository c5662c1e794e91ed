/*
 * Receives the lesson list reply and passes it to LiveCatalogueFragment.showLessons. On a 200 code
 * the data is serialized back to JSON and parsed with the LiveLessonListTypeToken type, so the
 * elements come out as LiveLessonBean objects whatever form the data was first parsed into. Other
 * codes and errors leave the view untouched.
 */
package com.alratix.live.fragment;

import com.alratix.ZJApp;
import com.alratix.bean.BaseBeanModel;
import com.alratix.data.RequestHelper.ResultCallback;

import java.lang.reflect.Type;
import java.util.ArrayList;

class LiveCatalogueListCallback implements ResultCallback<BaseBeanModel>
{

    final LiveCatalogueFragment fragment;

    LiveCatalogueListCallback(LiveCatalogueFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onResult(BaseBeanModel bean)
    {
        if(bean.getMessage().getErrcode() == 200)
        {
            Type type = (new LiveLessonListTypeToken(LiveCatalogueListCallback.this)).getType();
            ArrayList courses = ZJApp.getGson().fromJson(ZJApp.getGson().toJson(bean.getData()), type);
            fragment.showLessons(courses);
        }
    }

    @Override
    public void onError(String message, int code)
    {
    }
}
