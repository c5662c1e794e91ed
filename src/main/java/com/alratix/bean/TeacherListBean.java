/*
 * Wraps a list of Teacher entries; each entry carries an int, a name, a header string and an
 * smajor string, all read-only.
 */
package com.alratix.bean;

import java.util.List;

public class TeacherListBean {
    /**
     * getList hands back this field itself, so it is null when no list was filled, and changes to
     * the returned list change this bean.
     */
    private List<Teacher> list;

    public List<Teacher> getList() {
        return list;
    }

    public static class Teacher {
        private int id;
        private String name;
        private String header;
        private String smajor;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getHeader() {
            return header;
        }

        public String getSmajor() {
            return smajor;
        }
    }
}
