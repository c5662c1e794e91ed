/*
 * Picks a set of courses whose total learnTime meets an hour target and returns their class ids.
 * courseSelectAI copies the input into the static courseList, then getCourseIds tries a single
 * course first when minClass is 1, and otherwise combinations of one course with a contiguous run
 * of later courses, keeping those within the hour and count limits. If the first pass misses the
 * target exactly, courseList is sorted by descending hours and the search runs again, and the
 * better of the two results is returned. Because courseList is static and overwritten on each
 * call, concurrent calls would share and overwrite it.
 */
package com.alratix.studyplan;

import androidx.annotation.Nullable;

import com.alratix.common.model.TrainPlanDetalDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CourseAISelectUtils {

    /**
     * Working copy of the caller's courses read by getCourseIds and oneCourseData; bubbleSort
     * reorders this list in place, so the caller's own list keeps its original order.
     */
    private static List<TrainPlanDetalDataModel> courseList = new ArrayList<>();
    private int minH;
    private int maxH;


    /**
     * type 0 aims at minHour and type 1 at maxHour; minClass and maxClass bound how many courses
     * may be picked. Returns null when there are fewer courses than minClass, no courses at all,
     * maxClass is 0, maxHour is 0, or neither pass finds a combination.
     */
    public static List<Integer> courseSelectAI(List<TrainPlanDetalDataModel> courseLists, int type, double minHour, double maxHour, int minClass, int maxClass) {

        courseList.clear();
        courseList.addAll(courseLists);

        double distanceHour;
        if (type == 0) {//计算最少课程
            distanceHour = minHour;
        }else {//计算最多课程
            distanceHour = maxHour;
        }

        if (courseList.size() < minClass || courseList.size() == 0 || maxClass == 0) {
            return null;
        } else if (maxHour == 0) {
            return null;
        } else {
            double currHours;
            List<TrainPlanDetalDataModel> trainPlanDetalDataModels = getCourseIds(type, minHour, maxHour, minClass, maxClass, distanceHour);
            if (trainPlanDetalDataModels != null && trainPlanDetalDataModels.size() != 0) {
                currHours = getLearnTime(trainPlanDetalDataModels);
            }else {
                currHours = 0;
            }
            // A second pass runs only when the first found nothing or its total differs from the
            // target. Example: type 1 with target 7, a first result of 6 hours and a second of 7
            // returns the second; in both types a tie goes to the sorted pass.
            if (trainPlanDetalDataModels == null || currHours != distanceHour) {
                //降序排序后重新计算
                bubbleSort(courseList);

                List<TrainPlanDetalDataModel> trainPlanDetalDataModels1 = getCourseIds(type, minHour, maxHour, minClass, maxClass, distanceHour);
                if (trainPlanDetalDataModels1 != null) {
                    double currHours2 = getLearnTime(trainPlanDetalDataModels1);
                    if (type == 0) {//计算最少课程时，选学时小的组合
                        // The null check matters because a null first result leaves currHours at
                        // 0, which would otherwise always be smaller than the second total and be
                        // chosen.
                        if (trainPlanDetalDataModels != null && currHours < currHours2) {
                            return filtrateData(trainPlanDetalDataModels);
                        } else {
                            return filtrateData(trainPlanDetalDataModels1);
                        }
                    }else {//计算最多课程时，选学时大的组合
                        if (currHours > currHours2) {
                            return filtrateData(trainPlanDetalDataModels);
                        } else {
                            return filtrateData(trainPlanDetalDataModels1);
                        }
                    }
                }else {
                    return trainPlanDetalDataModels != null ? filtrateData(trainPlanDetalDataModels) : null;
                }

            } else {
                return filtrateData(trainPlanDetalDataModels);
            }
        }
    }

    /**
     * Returns the chosen courses for one pass over courseList, or null if no combination fits.
     * Beyond the single-course case, each course i is paired with every contiguous run that starts
     * after it: for courses a,b,c,d the sums tried are a+b, a+b+c, a+b+c+d, a+c, a+c+d, a+d, b+c,
     * b+c+d, b+d, c+d, so a subset such as a+b+d is never formed.
     */
    @Nullable
    private static List<TrainPlanDetalDataModel> getCourseIds(int type, double minHour, double maxHour, int minClass, int maxClasst, double distanceHour) {
        /**
         * 单课程，计算最少学时时
         * 1.如果有正好等于最少学时数值的课程，多个以第一个为准
         * 2.没有正好的课程，选择学时范围内的最后一门课程
         * 计算最大学时时
         * 1.如果有正好等于最大学时数值的课程，多个以第一个为准
         * 2.没有正好的课程，选择学时范围内的第一门课程
         */
        if (minClass == 1) {
            List<TrainPlanDetalDataModel> trainPlanDetalDataModels =  oneCourseData(courseList, type, distanceHour, minHour, maxHour);
            if (trainPlanDetalDataModels != null && trainPlanDetalDataModels.size() > 0) {
                return trainPlanDetalDataModels;
            }
        }
        Map<Double, List<List<TrainPlanDetalDataModel>>> map;
        boolean isPerfect = false;
        List<List<TrainPlanDetalDataModel>> lists = new ArrayList<>();

        map = new HashMap<>();
        double curSum = 0;
        // comDataNum and listDataNum persist across iterations of i: listDataNum is the index
        // where the current run starts and comDataNum equals i+1 when each i begins, so every new
        // i starts its runs right after course i.
        int comDataNum = 1;
        int listDataNum = 1;
        for (int i = 0; i < courseList.size(); i++) {
            curSum = courseList.get(i).learnTime;
            boolean isMinRegion = true;//计算一组课程组合
            while (isMinRegion && courseList.size() != comDataNum) {//计算以第i门课程开头的课程组合
                if (courseList.size() == listDataNum) {
                    listDataNum = comDataNum + 1;//listDataNum = comDataNum + 1，例如：（1,3）（1,4）（1,5）...（1,课程长度），则这次跳出下次执行（2,3）（2,4）（2,5）...（2,课程长度），之后类推
                    comDataNum++;
                    break;
                } else {
                    List<TrainPlanDetalDataModel> dataList = new ArrayList<>();
                    dataList.add(courseList.get(i));
                    List<TrainPlanDetalDataModel> dataLista = new ArrayList<>();
                    dataLista.add(courseList.get(i));
                    for (int j = listDataNum; j < courseList.size(); j++) {//循环(listDataNum + 1)：（0,1），（0,2）...（0,n）
                        curSum += courseList.get(j).learnTime;
                        dataList.add(courseList.get(j));
                        dataLista.add(courseList.get(j));
                        // An exact match is stored in one iteration and returned at the start of
                        // the next. If the match came at the last course, listDataNum is not
                        // advanced, so the while loop re-enters the same run and returns the
                        // stored match on its first step.
                        if (isPerfect) {
                            return lists.get(0);
                        }
                        // Only a sum equal to the target with a course count inside minClass to
                        // maxClasst ends the search early; the copy keeps later additions to
                        // dataList out of the stored result.
                        if (curSum == distanceHour  && dataList.size() <= maxClasst && dataList.size() >= minClass) {//当学时正好等于目标学时且课程数在范围内时，直接采用该组合
                            List<TrainPlanDetalDataModel> coms = new ArrayList<>();
                            coms.addAll(dataList);
                            lists.add(coms);
                            isPerfect = true;
                        } else {
                            // At the last course the run is finished: after any recording, curSum
                            // goes back to course i alone and listDataNum moves the run start one
                            // course later.
                            if (courseList.size() - j == 1) {//到最后一条课程时，未完全匹配直接在跳出组合选其他值
                                if (curSum >= minHour && curSum <= maxHour && dataLista.size() <= maxClasst && dataLista.size() >= minClass) {//学时和课程数都在设置的范围内时，加入集合
                                    // Combinations are grouped by total hours, so equal sums
                                    // collect under one key in the order they were found.
                                    List<List<TrainPlanDetalDataModel>> listData = map.get(curSum);
                                    if (listData == null) {
                                        listData = new ArrayList<>();
                                    }

                                    List<TrainPlanDetalDataModel> coms = new ArrayList<>();
                                    coms.addAll(dataLista);
                                    listData.add(coms);
                                    map.put(curSum, listData);

                                }
                                curSum = courseList.get(i).learnTime;
                                listDataNum++;
                                break;
                            } else {
                                if (curSum >= minHour && curSum <= maxHour && dataLista.size() <= maxClasst && dataLista.size() >= minClass) {//学时和课程数都在设置的范围内时，加入集合
                                    List<List<TrainPlanDetalDataModel>> listData = map.get(curSum);
                                    if (listData == null) {
                                        listData = new ArrayList<>();
                                    }
                                    List<TrainPlanDetalDataModel> coms = new ArrayList<>();
                                    coms.addAll(dataLista);
                                    listData.add(coms);
                                    map.put(curSum, listData);
                                }
                            }
                        }
                    }
                }
            }
        }
        if (map.isEmpty()) {
            return null;
        }
        // Example: courses of 2, 3 and 4 hours, minHour 4, maxHour 8, exactly two courses: sums 5
        // (2+3), 6 (2+4) and 7 (3+4) are kept, 9 is out of range, the keys sort to 7, 6, 5, so
        // type 0 takes the 5-hour pair and type 1, aiming at 8, takes the 7-hour pair.
        List<Double> learnTime = new ArrayList<>(map.keySet());
        List<Double> learnTimes = bubbleSortLearnTimeKey(learnTime);

        // Keys are in descending order, so type 0 takes the smallest in-range total, using the
        // last combination stored under it, and type 1 the largest, using the first.
        if (type == 0) {
            return map.get(learnTimes.get(learnTimes.size() - 1)).get(map.get(learnTimes.get(learnTimes.size() - 1)).size() - 1) ;
        } else {
            return map.get(learnTimes.get(0)).get(0);
        }
    }

    /**
     * Maps each selected course to its classId, keeping the order of the list.
     */
    private static List<Integer> filtrateData(List<TrainPlanDetalDataModel> trainPlanDetalDataModels){
        List<Integer> classIds = new ArrayList<>();
        for (TrainPlanDetalDataModel trainPlanDetalDataModel : trainPlanDetalDataModels){
            classIds.add(Integer.valueOf(trainPlanDetalDataModel.classId));
        }
        return classIds;
    }

    private static double getLearnTime(List<TrainPlanDetalDataModel> trainPlanDetalDataModels){
        double total = 0;
        for (TrainPlanDetalDataModel trainPlanDetalDataModel : trainPlanDetalDataModels){
            total +=trainPlanDetalDataModel.learnTime;
        }
        return total;
    }

    /**
     * Scans in list order and stops at the first course whose hours equal the target; otherwise it
     * collects every course within minHour to maxHour and picks the last for type 0 or the first
     * for type 1. After the descending sort these are the smallest and largest in-range courses.
     * Returns an empty list, not null, when nothing matches or lies in range.
     */
    private static List<TrainPlanDetalDataModel> oneCourseData(List<TrainPlanDetalDataModel> courseList, int type, double distancezxx, double minHour, double maxHour) {
        boolean equalsHours = false;//正好相等学时属性
        List<TrainPlanDetalDataModel> datas = new ArrayList<>();
        List<TrainPlanDetalDataModel> datass = new ArrayList<>();

        for (TrainPlanDetalDataModel trainPlanDetalDataModel : courseList) {
            if (trainPlanDetalDataModel.learnTime == distancezxx) {
                equalsHours = true;
                datas.add(trainPlanDetalDataModel);//以第一个数据为准确
                break;
            } else {
                double curHours = trainPlanDetalDataModel.learnTime;
                if (curHours >= minHour && curHours <= maxHour) {
                    datass.add(trainPlanDetalDataModel);
                }
            }
        }

        if (!equalsHours) {
            if (datass.size() > 0) {
                if (type == 0) {
                    datas.add(datass.get(datass.size() - 1));//获取优化后的课程（就近原则，小于最大值和大于最小值）
                }else {
                    datas.add(datass.get(0));//获取优化后的课程（就近原则，小于最大值和大于最小值）
                }
            }
        }

        return datas;
    }

    /**
     * 降序排序
     * @param list
     * @return
     */
    private static List<TrainPlanDetalDataModel> bubbleSort(List<TrainPlanDetalDataModel> list) {
        // Swaps only on strictly smaller hours, so courses with equal hours keep their relative
        // order.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - i - 1; j++) {
                if (list.get(j).learnTime < list.get(j + 1).learnTime) {
                    TrainPlanDetalDataModel temp = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, temp);
                }
            }
        }
        return list;
    }
    /**
     * 升序排序
     * @param list
     * @return
     */
    private static List<TrainPlanDetalDataModel> bubbleSortUp(List<TrainPlanDetalDataModel> list) {

        // Mirror of bubbleSort with the comparison reversed; returns the same list object it was
        // given.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - i - 1; j++) {
                if (list.get(j).learnTime > list.get(j + 1).learnTime) {
                    TrainPlanDetalDataModel temp = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, temp);
                }
            }
        }
        return list;
    }

    /**
     * 降序排序，Map key时排序
     * @param list
     * @return
     */
    private static List<Double> bubbleSortLearnTimeKey(List<Double> list) {
        // Compares by unboxed value, so the hour keys end up numerically largest first.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - i - 1; j++) {
                if (list.get(j) < list.get(j + 1)) {
                    Double temp = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, temp);
                }
            }
        }
        return list;
    }
}
