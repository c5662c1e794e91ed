package com.alratix.studyplan;

import androidx.annotation.Nullable;

import com.alratix.common.model.TrainPlanDetalDataModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Selects training plans based on a target learning time and constraints.
 */
public class PlanSelector {

    /**
     * Shared working list: every selectClasses call replaces its contents, and the search methods
     * read it directly rather than taking it as a parameter.
     */
    private static List<TrainPlanDetalDataModel> plans = new ArrayList<>();

   
    /**
     * Returns the classIds of the chosen plans, or null when nothing can be chosen. Mode 0 aims at
     * lowerBound and any other mode at upperBound.
     */
    public static List<Integer> selectClasses(List<TrainPlanDetalDataModel> classList,
                                          int mode,
                                          double lowerBound,
                                          double upperBound,
                                          int minCount,
                                          int maxCount) {
    // The second pass sorts this copy, so the caller's classList keeps its order.
    plans.clear();
    plans.addAll(classList);

    // Target learning time based on mode (0 = lower bound, non-zero = upper bound)
    double targetTime = (mode == 0) ? lowerBound : upperBound;

    // Returns null if there are fewer plans than minCount, if the list is empty, or if maxCount is
    // 0.
    if (plans.size() < minCount || plans.size() == 0 || maxCount == 0) {
        return null;
    }

    // No search when the upper bound is zero
    if (upperBound == 0) {
        return null;
    }

    // First pass: search in the given order
    List<TrainPlanDetalDataModel> firstResult = findBestCombination(mode, lowerBound, upperBound, minCount, maxCount, targetTime);
    double firstTotal = 0;
    if (firstResult != null && firstResult.size() != 0) {
        firstTotal = totalLearnTime(firstResult);
    }

    // If first result already hits exact target, use it
    if (firstResult != null && firstTotal == targetTime) {
        return toClassIds(firstResult);
    }

    // Second pass: sort descending by learn time, search again
    sortByLearnTime(plans);
    // In the second pass the plans are in descending learnTime order, so the runs that follow each
    // first plan are different from the first pass.
    List<TrainPlanDetalDataModel> secondResult = findBestCombination(mode, lowerBound, upperBound, minCount, maxCount, targetTime);
    // A null here falls back to the first-pass result, if any.
    if (secondResult == null) {
        return (firstResult != null) ? toClassIds(firstResult) : null;
    }
    double secondTotal = totalLearnTime(secondResult);

    // Pick the best between both passes based on mode
    // Mode 0: prefer the smaller total, mode non-0: prefer the larger total
    if (mode == 0) {
        // The first result wins only when its total is strictly smaller. Ties go to the second
        // pass.
        return (firstResult != null && firstTotal < secondTotal) ? toClassIds(firstResult) : toClassIds(secondResult);
    } else {
        // The first result wins only when its total is strictly larger. An empty first pass counts
        // as 0.
        return (firstTotal > secondTotal) ? toClassIds(firstResult) : toClassIds(secondResult);
    }
}
   

    /**
     * Bubble sort in place, largest value first. It returns the same list.
     */
    private static List<Double> sortDescending(List<Double> values) {
        for (int i = 0; i < values.size() - 1; i++) {
            for (int j = 0; j < values.size() - i - 1; j++) {
                if (values.get(j) < values.get(j + 1)) {
                    Double tmp = values.get(j);
                    values.set(j, values.get(j + 1));
                    values.set(j + 1, tmp);
                }
            }
        }
        return values;
    }

    private static List<Integer> toClassIds(List<TrainPlanDetalDataModel> combo) {
        List<Integer> ids = new ArrayList<>();
        for (TrainPlanDetalDataModel m : combo) {
            ids.add(m.classId);
        }
        return ids;
    }

    private static double totalLearnTime(List<TrainPlanDetalDataModel> combo) {
        double sum = 0;
        for (TrainPlanDetalDataModel m : combo) {
            sum += m.learnTime;
        }
        return sum;
    }

    /**
     * Two-phase search for the best combination of plans.
     *
     * Phase 1: If a single plan is allowed, try single plans first.
     * Phase 2: Otherwise collect combinations whose total time falls
     *          within [lowerBound, upperBound] and pick the best candidate,
     *          unless one hits the target time exactly.
     */
    @Nullable
    private static List<TrainPlanDetalDataModel> findBestCombination(int mode,
                                                                double lowerBound,
                                                                double upperBound,
                                                                int minCount,
                                                                int maxCount,
                                                                double targetTime) {
        // Phase 1: check single plans for the exact target or the range
        if (minCount == 1) {
            // With minCount 1, a single plan is tried first. Any single-plan hit is returned
            // before multi-plan combinations are searched.
            List<TrainPlanDetalDataModel> singleResult = collectInRange(plans, mode, targetTime, lowerBound, upperBound);
            if (singleResult != null && singleResult.size() > 0) {
                return singleResult;
            }
        }

        // Phase 2: enumerate runs of plans that follow a fixed first plan
        // Map: total learn time -> list of matching combinations
        Map<Double, List<List<TrainPlanDetalDataModel>>> combosByTime = new HashMap<>();
        List<List<TrainPlanDetalDataModel>> exactMatchResults = new ArrayList<>();
        int nextStart = 1;   // start index of the following plans for the next first plan
        int startStage = 1;  // index where the current run of following plans begins
        int foundExact = 0;

        // Outer loop: fix the first plan at index startIdx
        for (int startIdx = 0; startIdx < plans.size(); startIdx++) {
            // The running total starts at the fixed first plan's time. It is reset to that time
            // whenever a run reaches the end of the list.
            double currentTime = plans.get(startIdx).learnTime;
            int outer = 1;

            // Runs at most once per startIdx, because outer is set to 0 at the end. It stops when
            // no plans follow the fixed one.
            while (outer != 0 && plans.size() != nextStart) {
                while (plans.size() != startStage) {
                    List<TrainPlanDetalDataModel> inMatch = new ArrayList<>();
                    inMatch.add(plans.get(startIdx));
                    List<TrainPlanDetalDataModel> inCombo = new ArrayList<>();
                    inCombo.add(plans.get(startIdx));

                    // Each combination is the fixed plan plus a contiguous run from startStage, so
                    // it has at least 2 plans. For [a,b,c,d] with a fixed, the sets are a+b,
                    // a+b+c, a+b+c+d, a+c, a+c+d and a+d.
                    for (int n = startStage; n < plans.size(); n++) {
                        currentTime += plans.get(n).learnTime;
                        inMatch.add(plans.get(n));
                        inCombo.add(plans.get(n));

                        // An exact match was found on the previous step: return it
                        if (foundExact != 0) {
                            // An exact match is returned one step later, after another plan has
                            // been appended. The copy saved at 160 is not affected by that append.
                            return exactMatchResults.get(0);
                        }

                        // Totals are compared with ==, so the sum must be bit-equal to targetTime.
                        // For example, 0.1 + 0.2 does not equal 0.3. Exact matches are never
                        // stored in combosByTime.
                        if (currentTime == targetTime
                                && inMatch.size() <= maxCount
                                && inMatch.size() >= minCount) {
                            // Exact match found
                            List<TrainPlanDetalDataModel> added = new ArrayList<>();
                            added.addAll(inMatch);
                            exactMatchResults.add(added);
                            foundExact = 1;
                        } else if (plans.size() - n == 1) {
                            // Reached the end of list for this starting position
                            if (currentTime >= lowerBound && currentTime <= upperBound
                                    && inCombo.size() <= maxCount
                                    && inCombo.size() >= minCount) {
                                // Combinations with the same total share one bucket, kept in the
                                // order they were found.
                                List<List<TrainPlanDetalDataModel>> bucket = combosByTime.get(currentTime);
                                if (bucket == null) {
                                    bucket = new ArrayList<>();
                                }
                                List<TrainPlanDetalDataModel> saved = new ArrayList<>();
                                saved.addAll(inCombo);
                                bucket.add(saved);
                                combosByTime.put(currentTime, bucket);
                            }
                            // Reset for next starting position
                            currentTime = plans.get(startIdx).learnTime;
                            // Starts the next run one index later. The break restarts the for loop
                            // with fresh inMatch and inCombo lists.
                            startStage++;
                            break;
                        } else if (currentTime >= lowerBound && currentTime <= upperBound
                                && inCombo.size() <= maxCount
                                && inCombo.size() >= minCount) {
                            List<List<TrainPlanDetalDataModel>> bucket = combosByTime.get(currentTime);
                            if (bucket == null) {
                                bucket = new ArrayList<>();
                            }
                            List<TrainPlanDetalDataModel> saved = new ArrayList<>();
                            saved.addAll(inCombo);
                            bucket.add(saved);
                            combosByTime.put(currentTime, bucket);
                        }
                    }
                }
                // The next startIdx pairs with runs that begin right after it.
                startStage = nextStart + 1;
                nextStart = startStage;
                outer = 0;
            }
        }

        // Returns null when no combination of two or more plans falls within the bounds.
        if (combosByTime.isEmpty()) {
            return null;
        }

        // No exact match: pick from the times sorted in descending order
        List<Double> sortedTimes = new ArrayList<>(combosByTime.keySet());
        sortDescending(sortedTimes);

        if (mode == 0) {
            // Take from the lowest time group, last entry
            List<List<TrainPlanDetalDataModel>> bucket = combosByTime.get(
                    sortedTimes.get(sortedTimes.size() - 1));
            // Mode 0 takes the smallest in-range total, and from that bucket the combination found
            // last.
            return bucket.get(bucket.size() - 1);
        } else {
            // Take from the highest time group, first entry
            List<List<TrainPlanDetalDataModel>> bucket = combosByTime.get(sortedTimes.get(0));
            // Other modes take the largest total, and from that bucket the combination found
            // first.
            return bucket.get(0);
        }
    }

    /**
     * Single-plan selection: try exact match, then nearest range match.
     */
    private static List<TrainPlanDetalDataModel> collectInRange(List<TrainPlanDetalDataModel> source,
                                                            int mode,
                                                            double targetTime,
                                                            double lowerBound,
                                                            double upperBound) {
        // This list is also the return value. It holds at most one plan.
        List<TrainPlanDetalDataModel> exact = new ArrayList<>();
        List<TrainPlanDetalDataModel> candidates = new ArrayList<>();
        boolean foundExact = false;

        Iterator<TrainPlanDetalDataModel> iterator = source.iterator();
        while (iterator.hasNext()) {
            TrainPlanDetalDataModel plan = iterator.next();
            double t = plan.learnTime;
            // Scanning stops at the first exact match, so candidates are gathered only from plans
            // before it.
            if (t == targetTime) {
                exact.add(plan);
                foundExact = true;
                break;
            }
            if (t >= lowerBound && t <= upperBound) {
                candidates.add(plan);
            }
        }

        if (foundExact) {
            return exact;
        }

        if (candidates.size() > 0) {
            if (mode == 0) {
                // Mode 0 takes the last candidate in source order and other modes take the first.
                // After the descending sort, these are the smallest and the largest times.
                exact.add(candidates.get(candidates.size() - 1));
            } else {
                exact.add(candidates.get(0));
            }
        }

        // Returns an empty list when no plan is exact or in range.
        return exact;
    }

    /**
     * Bubble sort in place by learnTime, largest first. Swaps happen only on strictly smaller
     * values, so equal times keep their order.
     */
    private static List<TrainPlanDetalDataModel> sortByLearnTime(List<TrainPlanDetalDataModel> list) {
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = 0; j < list.size() - i - 1; j++) {
                if (list.get(j).learnTime < list.get(j + 1).learnTime) {
                    TrainPlanDetalDataModel tmp = list.get(j);
                    list.set(j, list.get(j + 1));
                    list.set(j + 1, tmp);
                }
            }
        }
        return list;
    }
}
