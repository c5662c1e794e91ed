/*
 * Turns a birth date string of the form year-month-day into a whole age in years, measured against
 * the device's current date.
 */
package com.alratix.common.util;

import java.util.Calendar;

public class BirthdayUtils {

    public static int getAgeFromBirthTime(String birthTime) // brithTime格式为2010-10-1
    {
        // Needs at least three numeric parts. Fewer parts throw ArrayIndexOutOfBoundsException,
        // non-digits throw NumberFormatException, and a null argument fails at trim.
        String[] dateParts = birthTime.trim().split("-");
        int birthYear = Integer.parseInt(dateParts[0]);
        int birthMonth = Integer.parseInt(dateParts[1]);
        int birthDay = Integer.parseInt(dateParts[2]);

        Calendar cal = Calendar.getInstance();
        int yearNow = cal.get(Calendar.YEAR); //获取年
        int monthNow = cal.get(Calendar.MONTH) + 1; //获取月份，0表示1月份  
        int dayNow = cal.get(Calendar.DAY_OF_MONTH); //获取当前日期  
        // Starts from the age before this year's birthday, and the branches below add one once the
        // birth month and day are reached. For example, when the current year is 14 after the
        // birth year, age starts at 13. A birth month 4 later than now gives monthabs -4 and
        // returns 13, while an equal month and day returns 14.
        int age = yearNow - birthYear - 1;

        int monthabs = monthNow - birthMonth;

        int dayabs = dayNow - birthDay;

        // A birth year equal to or after the current year leaves age negative, so the code falls
        // through to return 0.
        if (age >= 0) {
            // At age 0, a birthday already reached returns 1, which is the same value that age + 1
            // would give.
            if (age == 0) {

                if (monthabs < 0) {
                    return age;
                } else if (monthabs == 0) {
                    if (dayabs < 0) {
                        return age;
                    } else if (dayabs >= 0) {
                        return 1;
                    }
                } else if (monthabs > 0) {
                    return 1;
                }

            } else if (age > 0) {
                if (monthabs < 0)
                    return age;
                else if (monthabs == 0) {
                    if (dayabs < 0) {
                        return age;
                    } else if (dayabs >= 0) {
                        return age + 1;
                    }
                } else if (monthabs > 0)
                    return age + 1;
            }
        }
        // 出生日期在未来时返回0
        return 0;
    }
}
