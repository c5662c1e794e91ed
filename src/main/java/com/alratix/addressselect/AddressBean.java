/*
 * Plain data tree for three-level pickers: an AddressBean holds a list of City, each City holds a
 * list of District, and every level carries an id, a name and a selected flag. Each level offers
 * several accessor names over the same fields, so data written through one name reads back through
 * any other. Lists are stored as given, not copied.
 */
package com.alratix.addressselect;

import java.util.List;

/**
 * Three-level picker item (province / city / district, or any three-level tree such as titles and
 * industries). Older screens use label/value/status/children for the same name/id/selected/cities.
 */
public class AddressBean {
    /**
     * All fields start as null or false until a setter runs.
     */
    private String id;
    private String name;
    private boolean selected;
    private List<City> cities;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in every accessor.
     */
    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    /**
     * cities, cityList and children are one field; whichever setter ran last wins.
     */
    public List<City> getCityList() {
        return cities;
    }

    public void setCityList(List<City> cities) {
        this.cities = cities;
    }

    public List<City> getChildren() {
        return cities;
    }

    public void setChildren(List<City> cities) {
        this.cities = cities;
    }

    /**
     * label and value alias name and id: setLabel("A") makes getName() return "A".
     */
    public String getLabel() {
        return name;
    }

    public void setLabel(String label) {
        this.name = label;
    }

    public String getValue() {
        return id;
    }

    public void setValue(String value) {
        this.id = value;
    }

    /**
     * There is no getStatus; a value set with setStatus(true) is read back through isSelected().
     */
    public void setStatus(boolean status) {
        this.selected = status;
    }

    /**
     * Non-static inner class: creating one needs an AddressBean instance (bean.new City()), and
     * each City keeps a reference to that instance.
     */
    public class City {
        private String id;
        private String name;
        private boolean selected;
        private List<District> districts;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public List<District> getDistricts() {
            return districts;
        }

        public void setDistricts(List<District> districts) {
            this.districts = districts;
        }

        /**
         * districtList and children share the districts field, as cities does at the outer level.
         */
        public List<District> getDistrictList() {
            return districts;
        }

        public void setDistrictList(List<District> districts) {
            this.districts = districts;
        }

        public List<District> getChildren() {
            return districts;
        }

        public void setChildren(List<District> districts) {
            this.districts = districts;
        }

        public String getLabel() {
            return name;
        }

        public void setLabel(String label) {
            this.name = label;
        }

        public String getValue() {
            return id;
        }

        public void setValue(String value) {
            this.id = value;
        }

        /**
         * Writes selected; read it back with isSelected().
         */
        public void setStatus(boolean status) {
            this.selected = status;
        }

        /**
         * Also an inner class, so a District is created through a City instance (city.new
         * District()).
         */
        public class District {
            private String id;
            private String name;
            private boolean selected;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            /**
             * label and value read the same name and id as the plain getters.
             */
            public String getLabel() {
                return name;
            }

            public void setLabel(String label) {
                this.name = label;
            }

            public String getValue() {
                return id;
            }

            public void setValue(String value) {
                this.id = value;
            }

            /**
             * Writes the same field as setSelected.
             */
            public void setStatus(boolean status) {
                this.selected = status;
            }
        }
    }
}
