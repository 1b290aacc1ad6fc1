/*
 * Stores exercises and plans as two JSON arrays in a PreferenceStore, using Gson to convert
 * between the stored strings and lists of DTOs. Every write follows the same read-modify-write
 * path. It reads the whole list through readAllExercises or readAllPlans, finds the first entry
 * whose name matches under null-safe equality, and changes the list in memory. It then serializes
 * the entire list back with setExercises or setPlans. Reads turn a missing string or any parse
 * failure into null, and the writers treat null as an empty store.
 */
package com.fentabex.intervaltimer.workoutdomain;

import app.prefs.PreferenceStore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class WorkoutDaoImpl implements WorkoutDao {

    /**
     * Workout preferences.
     */
    private final PreferenceStore preferences;

    /**
     * Json library
     */
    private final Gson gson;

    public WorkoutDaoImpl(PreferenceStore preferences, Gson gson) {
        Intrinsics.checkNotNullParameter(preferences, "preferences");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.preferences = preferences;
        this.gson = gson;
    }

    /**
     * Upsert keyed by name: a same-named entry is replaced in place, otherwise the DTO is
     * appended. Example: stored [A, B] plus a new B gives [A, new B]; plus C gives [A, B, C].
     */
    @Override
    public void createExercise(ExerciseDto exerciseDto) {
        Intrinsics.checkNotNullParameter(exerciseDto, "exerciseDto");
        int index;
        List<ExerciseDto> workoutsList = readAllExercises();
        // With no readable stored list, this starts a one-item list, so an unparseable stored
        // string is overwritten by this write.
        if (workoutsList == null) workoutsList = CollectionsKt.listOf(exerciseDto);
        else {
            // index stays -1 unless a name matches; position counts the entries passed, so it
            // equals the match's index at the break.
            index = -1;
            int position = 0;
            for (ExerciseDto exercise : workoutsList) {
                if (Intrinsics.areEqual(exercise.getName(), exerciseDto.getName())) {
                    index = position;
                    break;
                }
                position++;
            }
            // set and add mutate the list Gson built, which for a List target is an ArrayList.
            if (index != -1) workoutsList.set(index, exerciseDto);
            else workoutsList.add(exerciseDto);
        }
        preferences.setExercises(gson.toJson(workoutsList));
    }

    /**
     * Same upsert by name as createExercise, applied to plans and written with setPlans.
     */
    @Override
    public void createPlan(PlanDto planDto) {
        Intrinsics.checkNotNullParameter(planDto, "planDto");
        int index;
        List<PlanDto> plansList = readAllPlans();
        if (plansList == null) plansList = CollectionsKt.listOf(planDto);
        else {
            index = -1;
            int position = 0;
            for (PlanDto plan : plansList) {
                if (Intrinsics.areEqual(plan.getName(), planDto.getName())) {
                    index = position;
                    break;
                }
                position++;
            }
            if (index != -1) plansList.set(index, planDto);
            else plansList.add(planDto);
        }
        preferences.setPlans(gson.toJson(plansList));
    }

    /**
     * Removes only the first entry with this name and writes back only on a hit. An absent name or
     * an unreadable store leaves preferences untouched.
     */
    @Override
    public void deleteExercise(String exerciseName) {
        Intrinsics.checkNotNullParameter(exerciseName, "exerciseName");
        int index;
        List<ExerciseDto> workoutsList = readAllExercises();
        if (workoutsList != null) {
            index = -1;
            int position = 0;
            for (ExerciseDto exercise : workoutsList) {
                if (Intrinsics.areEqual(exercise.getName(), exerciseName)) {
                    index = position;
                    break;
                }
                position++;
            }
            if (index != -1) {
                // index is an int, so this is List.remove(int), which removes by position rather
                // than by equality.
                workoutsList.remove(index);
                preferences.setExercises(gson.toJson(workoutsList));
            }
        }
    }

    /**
     * For each given name, this removes the first remaining match, then writes once. Example:
     * stored [A, B, A] with names [A] gives [B, A]; names [A, A] gives [B]. It writes even when
     * nothing matched.
     */
    @Override
    public void deleteExercises(List<String> exerciseNames) {
        Intrinsics.checkNotNullParameter(exerciseNames, "exerciseNames");
        int index;
        List<ExerciseDto> workoutsList = readAllExercises();
        if (workoutsList != null) {
            for (String exerciseName : exerciseNames) {
                // The search restarts for each name because earlier removals shift later
                // positions.
                index = -1;
                int position = 0;
                for (ExerciseDto exercise : workoutsList) {
                    if (Intrinsics.areEqual(exercise.getName(), exerciseName)) {
                        index = position;
                        break;
                    }
                    position++;
                }
                if (index != -1) workoutsList.remove(index);
            }
            preferences.setExercises(gson.toJson(workoutsList));
        }
    }

    /**
     * Plan counterpart of deleteExercise: first match only, and a write only on a hit.
     */
    @Override
    public void deletePlan(String planName) {
        Intrinsics.checkNotNullParameter(planName, "planName");
        int index;
        List<PlanDto> plansList = readAllPlans();
        if (plansList != null) {
            index = -1;
            int position = 0;
            for (PlanDto plan : plansList) {
                if (Intrinsics.areEqual(plan.getName(), planName)) {
                    index = position;
                    break;
                }
                position++;
            }
            if (index != -1) {
                plansList.remove(index);
                preferences.setPlans(gson.toJson(plansList));
            }
        }
    }

    /**
     * Plan counterpart of deleteExercises, with one removal per name and a single write at the
     * end.
     */
    @Override
    public void deletePlans(List<String> planNames) {
        Intrinsics.checkNotNullParameter(planNames, "planNames");
        int index;
        List<PlanDto> plansList = readAllPlans();
        if (plansList != null) {
            for (String planName : planNames) {
                index = -1;
                int position = 0;
                for (PlanDto plan : plansList) {
                    if (Intrinsics.areEqual(plan.getName(), planName)) {
                        index = position;
                        break;
                    }
                    position++;
                }
                if (index != -1) plansList.remove(index);
            }
            preferences.setPlans(gson.toJson(plansList));
        }
    }

    /**
     * Returns null, not an empty list, both when nothing is stored and when parsing throws, so
     * callers must handle null.
     */
    @Override
    public List<ExerciseDto> readAllExercises() {
        try {
            String workouts = preferences.getExercises();
            if (workouts != null) {
                // The anonymous TypeToken carries the element type so Gson builds ExerciseDto
                // objects rather than generic maps.
                return (List<ExerciseDto>) gson.fromJson(
                        workouts,
                        new TypeToken<List<ExerciseDto>>() {
                        }.getType()
                );
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    /**
     * Same null-on-missing-or-failure contract as readAllExercises, for the plans string.
     */
    @Override
    public List<PlanDto> readAllPlans() {
        try {
            String plans = preferences.getPlans();
            if (plans != null) {
                return (List<PlanDto>) gson.fromJson(
                        plans,
                        new TypeToken<List<PlanDto>>() {
                        }.getType()
                );
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    /**
     * Puts updatedExerciseDto at the position of the first entry named exerciseName, keeping order
     * even if the name changes. Example: [A, B] with B updated to C gives [A, C]. With no match it
     * does nothing, whereas createExercise would append.
     */
    @Override
    public void updateExercise(String exerciseName, ExerciseDto updatedExerciseDto) {
        Intrinsics.checkNotNullParameter(exerciseName, "exerciseName");
        Intrinsics.checkNotNullParameter(updatedExerciseDto, "updatedExerciseDto");
        int index;
        List<ExerciseDto> exercisesList = readAllExercises();
        if (exercisesList != null) {
            index = -1;
            int position = 0;
            for (ExerciseDto exercise : exercisesList) {
                if (Intrinsics.areEqual(exercise.getName(), exerciseName)) {
                    index = position;
                    break;
                }
                position++;
            }
            if (index != -1) {
                exercisesList.set(index, updatedExerciseDto);
                preferences.setExercises(gson.toJson(exercisesList));
            }
        }
    }

    /**
     * Plan counterpart of updateExercise: in-place replacement of the first name match, with a
     * write only on a hit.
     */
    @Override
    public void updatePlan(String planName, PlanDto updatedPlanDto) {

        Intrinsics.checkNotNullParameter(planName, "planName");
        Intrinsics.checkNotNullParameter(updatedPlanDto, "updatedPlanDto");
        int index;
        List<PlanDto> plansList = readAllPlans();
        if (plansList != null) {
            index = -1;
            int position = 0;
            for (PlanDto plan : plansList) {
                if (Intrinsics.areEqual(plan.getName(), planName)) {
                    index = position;
                    break;
                }
                position++;
            }
            if (index != -1) {
                plansList.set(index, updatedPlanDto);
                preferences.setPlans(gson.toJson(plansList));
            }

        }
    }
}
