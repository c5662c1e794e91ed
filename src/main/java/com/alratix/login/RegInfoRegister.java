/*
 * Supplies the registration field names as a list of 38 strings in a fixed order. The keys are
 * returned exactly as written and in insertion order. Code that pairs them with values, by
 * position or by name, depends on both this order and this exact text.
 */
package com.alratix.login;

import java.util.ArrayList;
import java.util.List;

/**
 * 注册信息的字段名
 */
public class RegInfoRegister {
    /**
     * Builds a new ArrayList on every call, so a caller can add to, remove from or reorder its
     * copy without affecting later calls. The order runs from username through isUseIppDesc.
     */
    public static List<String> getFieldNames(){
        List<String> list = new ArrayList<>();
            list.add("username");
            list.add("idnumber");
            list.add("unit");
            list.add("titlef");
            list.add("tel");
            list.add("email");
            list.add("password");
            list.add("sex");
            list.add("nation");
            list.add("political");
            list.add("birthplace");
            list.add("titles");
            list.add("birthday");
            list.add("ttitleName");
            list.add("headPhoto");
            list.add("header");
            list.add("university");
            list.add("major");
            list.add("education");
            list.add("graduationTime");
            list.add("posiitonRole");
            list.add("qualDate");
            list.add("appointDate");
            list.add("dutyStatus");
            list.add("inviteCode");
            list.add("institution");
            list.add("talentType");
            list.add("logonMode");
            list.add("orgSource");
            list.add("fromCompay");
            list.add("manageDepartment");
            list.add("unitMark");
            list.add("typeOfWork");
            list.add("typeOfWorkLev");
            list.add("haveIPE");
            list.add("personnelCategory");
            list.add("isUseIpp");
            list.add("isUseIppDesc");
        return list;
    }

}
