/*
 * Models a three-level hierarchy. The top object's data lists TitleModel nodes, each with an id, a
 * name and a city list of CityBean, and each CityBean lists AreaBean leaves. Because data has the
 * same type as its parent, every node also carries data and city fields, whether or not they are
 * filled.
 */
package com.alratix.common.model;

import java.util.List;

public class TitleModel extends BaseModel {
    private List<TitleModel> data;
    private int id;
    private String name;
    private List<CityBean> city;

    public List<TitleModel> getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<CityBean> getCity() {
        return city;
    }

    public static class CityBean {
        private int id;
        private String name;
        private List<AreaBean> area;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<AreaBean> getArea() {
            return area;
        }

        public static class AreaBean {
            private int id;
            private String name;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
