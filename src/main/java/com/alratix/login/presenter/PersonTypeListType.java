/*
 * A TypeToken subclass whose getType() gives List<PersonTypeModel>, used for parsing the
 * person-type list.
 */
package com.alratix.login.presenter;

import com.google.gson.reflect.TypeToken;
import com.alratix.bean.PersonTypeModel;

import java.util.List;

class PersonTypeListType extends TypeToken<List<PersonTypeModel>> {
    final PersonTypeCallback owner;

    PersonTypeListType(PersonTypeCallback callback) {
        owner = callback;
    }
}
