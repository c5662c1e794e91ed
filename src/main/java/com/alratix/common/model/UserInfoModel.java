/*
 * Holds a profile under data. DataBean carries a nested UserBean, a face-login int, a unit
 * location, and names for title and industry levels. UserBean carries identity, contact, personal,
 * education, home location, unit location, title, industry, nation, political and job fields,
 * mostly as id ints with matching name Strings. Every field is read-only through getters. Both
 * nested classes implement Serializable, so a DataBean can be written out whole.
 */
package com.alratix.common.model;

import java.io.Serializable;

public class UserInfoModel extends BaseModel {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * DataBean implements Serializable and holds a UserBean, so UserBean must be Serializable too,
     * or writing a DataBean fails with NotSerializableException. Neither class declares
     * serialVersionUID, so the JVM computes one from the class shape. Adding, removing or retyping
     * a field therefore makes previously written instances fail to read with
     * InvalidClassException.
     */
    public static class DataBean implements Serializable {
        private UserBean user;
        /**
         * faceLogin is an int rather than a boolean, so it can hold values other than 0 and 1.
         */
        private int faceLogin;
        private String unitName;
        /**
         * The unit location is stored here as id and name pairs and again in UserBean. No code
         * links the two copies, so they can differ, and an id of 0 can sit beside a non-null name.
         */
        private int unitProvince;
        private String unitProvinceName;
        private int unitCity;
        private String unitCityName;
        private int unitArea;
        private String unitAreaName;
        /**
         * titlefName, titlesName and the three industry names are plain Strings with no id here.
         * The matching ids live in UserBean as titlef, titles, industryId, sindustryId and
         * tindustryId.
         */
        private String titlefName;
        private String titlesName;
        private String industryName;
        private String sindustryName;
        private String tindustryName;

        public UserBean getUser() {
            return user;
        }

        public int getFaceLogin() {
            return faceLogin;
        }

        public String getUnitName() {
            return unitName;
        }

        public int getUnitProvince() {
            return unitProvince;
        }

        public String getUnitProvinceName() {
            return unitProvinceName;
        }

        public int getUnitCity() {
            return unitCity;
        }

        public String getUnitCityName() {
            return unitCityName;
        }

        public int getUnitArea() {
            return unitArea;
        }

        public String getUnitAreaName() {
            return unitAreaName;
        }

        public String getTitlefName() {
            return titlefName;
        }

        public String getTitlesName() {
            return titlesName;
        }

        public String getIndustryName() {
            return industryName;
        }

        public String getSindustryName() {
            return sindustryName;
        }

        public String getTindustryName() {
            return tindustryName;
        }

        /**
         * Every UserBean getter returns its field as stored, so a String getter gives null and an
         * int getter gives 0 for any value never assigned.
         */
        public static class UserBean implements Serializable {
            private int id;
            private String username;
            private String tel;
            private String email;
            /**
             * idnumber and idnumberEncrypt are separate Strings. Neither is computed from the
             * other here, so either can be set while the other is null.
             */
            private String idnumber;
            private String idnumberEncrypt;
            /**
             * headPhoto and header are two distinct image fields with no fallback between them. A
             * caller that wants one when the other is empty must choose between them itself.
             */
            private String headPhoto;
            private String header;
            /**
             * sex is an int code, so 0 is both the default and whatever 0 encodes. An unset value
             * cannot be told apart from an explicit 0.
             */
            private int sex;
            /**
             * birthday, graduationTime, appointDate and qualDate are Strings. No date format is
             * enforced, and ordering them needs parsing.
             */
            private String birthday;
            private String birthplace;
            private String education;
            private int eid;
            private String university;
            private String major;
            private String graduationTime;
            /**
             * Home location uses the ids province, city and county with the names provinceName,
             * cityName and areaName. The county id pairs with areaName.
             */
            private int province;
            private String provinceName;
            private int city;
            private String cityName;
            private int county;
            private String areaName;
            private int unit;
            private int unitProvince;
            private String unitProvinceName;
            private int unitCity;
            private String unitCityName;
            private int unitArea;
            private String unitAreaName;
            /**
             * titlef, titlefFid and titles are ids, while the five title name Strings are set
             * independently, so any name may be null even when an id is set.
             */
            private int titlef;
            private int titlefFid;
            private int titles;
            private String ftitleName;
            private String stitleName;
            private String ttitleName;
            private String ftitlesName;
            private String stitlesName;
            private int sindustryId;
            private int industryId;
            private int tindustryId;
            private String engageMajor;
            /**
             * isNotFoundMajor is an int rather than a boolean. engageMajor is a String that may be
             * null regardless of it.
             */
            private int isNotFoundMajor;
            /**
             * nation and political are int ids, with nationName and politicalName beside them set
             * independently.
             */
            private int nation;
            private String nationName;
            private int political;
            private String politicalName;
            private String posiitonRole;
            private String appointDate;
            private String qualDate;
            private String dutyStatus;

            public int getId() {
                return id;
            }

            public String getUsername() {
                return username;
            }

            public String getTel() {
                return tel;
            }

            public String getEmail() {
                return email;
            }

            public String getIdnumber() {
                return idnumber;
            }

            public String getIdnumberEncrypt() {
                return idnumberEncrypt;
            }

            public String getHeadPhoto() {
                return headPhoto;
            }

            public String getHeader() {
                return header;
            }

            public int getSex() {
                return sex;
            }

            public String getBirthday() {
                return birthday;
            }

            public String getBirthplace() {
                return birthplace;
            }

            public String getEducation() {
                return education;
            }

            public int getEid() {
                return eid;
            }

            public String getUniversity() {
                return university;
            }

            public String getMajor() {
                return major;
            }

            public String getGraduationTime() {
                return graduationTime;
            }

            public int getProvince() {
                return province;
            }

            public String getProvinceName() {
                return provinceName;
            }

            public int getCity() {
                return city;
            }

            public String getCityName() {
                return cityName;
            }

            public int getCounty() {
                return county;
            }

            public String getAreaName() {
                return areaName;
            }

            public int getUnit() {
                return unit;
            }

            public int getUnitProvince() {
                return unitProvince;
            }

            public String getUnitProvinceName() {
                return unitProvinceName;
            }

            public int getUnitCity() {
                return unitCity;
            }

            public String getUnitCityName() {
                return unitCityName;
            }

            public int getUnitArea() {
                return unitArea;
            }

            public String getUnitAreaName() {
                return unitAreaName;
            }

            public int getTitlef() {
                return titlef;
            }

            public int getTitlefFid() {
                return titlefFid;
            }

            public int getTitles() {
                return titles;
            }

            public String getFtitleName() {
                return ftitleName;
            }

            public String getStitleName() {
                return stitleName;
            }

            public String getTtitleName() {
                return ttitleName;
            }

            public String getFtitlesName() {
                return ftitlesName;
            }

            public String getStitlesName() {
                return stitlesName;
            }

            public int getSindustryId() {
                return sindustryId;
            }

            public int getIndustryId() {
                return industryId;
            }

            public int getTindustryId() {
                return tindustryId;
            }

            public String getEngageMajor() {
                return engageMajor;
            }

            public int getIsNotFoundMajor() {
                return isNotFoundMajor;
            }

            public int getNation() {
                return nation;
            }

            public String getNationName() {
                return nationName;
            }

            public int getPolitical() {
                return political;
            }

            public String getPoliticalName() {
                return politicalName;
            }

            public String getPosiitonRole() {
                return posiitonRole;
            }

            public String getAppointDate() {
                return appointDate;
            }

            public String getQualDate() {
                return qualDate;
            }

            public String getDutyStatus() {
                return dutyStatus;
            }
        }
    }
}
