package com.fentabex.intervaltimer.workoutdomain

import errors.ExerciseAlreadyExistsException
import errors.ExercisePlanAlreadyExistsException
import kotlin.math.round

// Implements the WorkoutRepository interface, which is used to handle exercises and exercise plans
class WorkoutRepositoryImpl(
    private val workoutDao: WorkoutDao,
) : WorkoutRepository {

    override suspend fun createExercise(exercise: Exercise) {
        // Check if an exercise with the same name exists
        // If so, throw exception,
        // otherwise create the exercise
        val exerciseWithSameName = workoutDao.readAllExercises()
            ?.firstOrNull { it.name == exercise.name }

        if (exerciseWithSameName != null) {
            throw ExerciseAlreadyExistsException()
        } else {
            workoutDao.createExercise(exercise.toDto())
        }
    }

    /**
     * Only the first match is returned when several exercises share a name.
     */
    override suspend fun readExercise(name: String): Exercise {
        // Reads associated exercise with a name,
        // assuming one exercise per name
        // Throws an exception if the exercise could not be read
        val exercise = readAllExercises().firstOrNull { it.name == name }

        return exercise ?: throw IllegalArgumentException("Could not read exercise with name: $name")
    }

    override suspend fun readAllExercises(): List<Exercise> {
        // Reads all exercises from the database,
        // converts them to a list and returns them
        return workoutDao.readAllExercises()?.map { it.toExercise() } ?: listOf()
    }

    override suspend fun updateExercise(
        name: String,
        exercise: Exercise,
        updatePlans: Boolean
    ) {
        // Checks if an exercise with the same name exists
        // If it does and not the same as the one being updated
        // throw exception,
        // otherwise update the exercise
        val isAnotherExerciseWithSameName =
            workoutDao.readAllExercises()?.firstOrNull { it.name != name && it.name == exercise.name }

        // Keeping the same name is allowed; only a different stored exercise with the new name is
        // a conflict.
        if (isAnotherExerciseWithSameName != null) {
            throw ExerciseAlreadyExistsException()
        } else {
            // The exercise is looked up by its old name, so a rename must happen before plans are
            // rewritten to the new name.
            workoutDao.updateExercise(name, exercise.toDto())
            // If the name has changed or the update plans flag is true,
            // update all plans that contain this exercise
            // otherwise updating the exercise is enough
            if (name != exercise.name || updatePlans) {
                // Plans are rewritten one at a time, so a failure part way leaves some plans
                // renamed and others not.
                val allExercisePlans = workoutDao.readAllPlans()
                allExercisePlans?.forEach { p ->
                    if (name in p.exerciseNames) {
                        // PrepareTime of a plan has changed
                        // if the changed exercise is the first one in the list
                        val planPrepareTime =
                            if (p.useFirstExercisePrepareTime && p.exerciseNames.firstOrNull() == name) exercise.prepareTime
                            else p.planPrepareTime

                        workoutDao.updatePlan(
                            p.name,
                            PlanDto(
                                name = p.name,
                                planPrepareTime = planPrepareTime,
                                planRestTime = p.planRestTime,
                                exerciseNames = p.exerciseNames.map { if (it == name) exercise.name else it },
                                useFirstExercisePrepareTime = p.useFirstExercisePrepareTime,
                                favourite = p.favourite,
                                customPlanRestTimes = p.customPlanRestTimes
                            )
                        )
                    }
                }
            }
        }
    }

    override suspend fun deleteExercise(name: String) {
        // The exercise is deleted before the plans are rewritten, so the prepare time lookup below
        // can only find exercises that still exist.
        workoutDao.deleteExercise(name)

        // Update all plans that contain this exercise
        // by removing the exercise from the plan
        workoutDao.readAllPlans()?.forEach { p ->
            if (p.exerciseNames.contains(name)) {
                val planName = p.name
                val exerciseNames = p.exerciseNames
                val newExerciseNames = exerciseNames.filter { it != name }
                // Keeps the rest time of every remaining exercise, missing entries become 0
                val newPlanCustomRestTimes =
                    p.customPlanRestTimes?.let { restTimes ->
                        val times = mutableListOf<Int>()
                        // Walks the old name list so each index still matches its rest time;
                        // entries of the removed exercise are dropped and the rest keep their
                        // order.
                        exerciseNames.forEachIndexed { i, exerciseName ->
                            if (exerciseName != name) times.add(restTimes.getOrNull(i) ?: 0)
                        }
                        times
                    }

                val newPrepareTime =
                    if (p.useFirstExercisePrepareTime && newExerciseNames.isNotEmpty()) {
                        // readExercise throws when the new first exercise cannot be found, and
                        // then the plan keeps its stored prepare time.
                        try {
                            readExercise(newExerciseNames.first()).prepareTime
                        } catch (e: Exception) {
                            p.planPrepareTime
                        }
                    } else p.planPrepareTime

                workoutDao.updatePlan(
                    planName,
                    PlanDto(
                        name = planName,
                        planPrepareTime = newPrepareTime,
                        planRestTime = if (newPlanCustomRestTimes != null && newPlanCustomRestTimes.isNotEmpty()) {
                            // With more than two entries the last rest time is left out of the
                            // average, so a trailing rest after the final exercise does not skew
                            // it; e.g. [30, 60, 0] averages 30 and 60 to 45.
                            if (newPlanCustomRestTimes.size > 2) {
                                val averageRest =
                                    round(newPlanCustomRestTimes.dropLast(1).average()).toInt()
                                // Rounding can give 0 when the averaged rest times are all 0, so
                                // the plan rest time is kept at 1 or more.
                                averageRest.coerceAtLeast(1)
                            } else {
                                // With one or two remaining entries the first rest time becomes
                                // the plan rest time, without averaging.
                                newPlanCustomRestTimes.first()
                            }
                        } else {
                            // Without custom rest times, or when none remain, the plan keeps its
                            // stored rest time.
                            p.planRestTime
                        },
                        exerciseNames = newExerciseNames,
                        useFirstExercisePrepareTime = p.useFirstExercisePrepareTime,
                        favourite = p.favourite,
                        customPlanRestTimes = newPlanCustomRestTimes?.ifEmpty { null }
                    )
                )
            }
        }
    }

    override suspend fun deleteExercises(names: List<String>) {
        // Deletes multiple exercises from the database
        workoutDao.deleteExercises(names)

        // Update all plans that contain the exercises
        // by removing the exercises from the plan
        workoutDao.readAllPlans()?.forEach { p ->
            if (p.exerciseNames.any { it in names }) {
                val planName = p.name
                val newExerciseNames = p.exerciseNames.filter { it !in names }
                // Keeps the rest time of every remaining exercise, missing entries become 0
                val newPlanCustomRestTimes =
                    p.customPlanRestTimes?.let { restTimes ->
                        val times = mutableListOf<Int>()
                        // Indexes follow the old exercise list so rest times stay paired with the
                        // exercises that remain.
                        p.exerciseNames.forEachIndexed { i, exerciseName ->
                            if (exerciseName !in names) times.add(restTimes.getOrNull(i) ?: 0)
                        }
                        times
                    }

                val newPrepareTime =
                    if (p.useFirstExercisePrepareTime && newExerciseNames.isNotEmpty()) {
                        // If the new first exercise cannot be read, the stored plan prepare time
                        // is kept instead of failing the whole delete.
                        try {
                            readExercise(newExerciseNames.first()).prepareTime
                        } catch (e: Exception) {
                            p.planPrepareTime
                        }
                    } else p.planPrepareTime
                workoutDao.updatePlan(
                    planName,
                    PlanDto(
                        name = planName,
                        planPrepareTime = newPrepareTime,
                        planRestTime = if (newPlanCustomRestTimes != null && newPlanCustomRestTimes.isNotEmpty()) {
                            if (newPlanCustomRestTimes.size > 2) {
                                val averageRest =
                                    round(newPlanCustomRestTimes.dropLast(1).average()).toInt()
                                averageRest.coerceAtLeast(1)
                            } else {
                                newPlanCustomRestTimes.first()
                            }
                        } else {
                            // Without custom rest times, or when none remain, the plan keeps its
                            // stored rest time.
                            p.planRestTime
                        },
                        exerciseNames = newExerciseNames,
                        useFirstExercisePrepareTime = p.useFirstExercisePrepareTime,
                        favourite = p.favourite,
                        customPlanRestTimes = newPlanCustomRestTimes?.ifEmpty { null }
                    )
                )
            }
        }
    }

    override suspend fun createPlan(plan: ExercisePlan) {
        // Checks if a plan with the same name exists
        val planWithSameName = workoutDao.readAllPlans()?.firstOrNull { it.name == plan.name }

        // Plan names act as keys, so a second plan with the same name is rejected.
        if (planWithSameName != null) {
            // if so, throw exception
            throw ExercisePlanAlreadyExistsException()
        } else {
            // otherwise create the plan
            workoutDao.createPlan(plan.toDto())
        }
    }

    override suspend fun readExercisePlan(name: String): ExercisePlan {
        val plan = readAllExercisePlans().find { it.name == name }

        return plan ?: throw IllegalArgumentException("Could not read plan with name: $name")
    }

    /**
     * Plans that cannot be converted are dropped, so this list can be shorter than the stored
     * plans.
     */
    override suspend fun readAllExercisePlans(): List<ExercisePlan> {
        // Converts all plans to ExercisePlan objects,
        // filters out null values and returns the list
        return workoutDao.readAllPlans()?.mapNotNull { p -> p.convertToExercisePlan() } ?: listOf()
    }

    override suspend fun updatePlan(name: String, plan: ExercisePlan) {
        // Checks if a plan with the same name exists
        val isAnotherPlanWithSameName =
            workoutDao.readAllPlans()?.firstOrNull { it.name != name && it.name == plan.name }
        // Keeping a plan's own name is allowed; only another plan with the new name is a conflict.
        if (isAnotherPlanWithSameName != null) {
            // if so, throw exception
            throw ExercisePlanAlreadyExistsException()
        } else {
            // otherwise update the plan
            val planDto = plan.toDto()
            workoutDao.updatePlan(name, planDto)
        }
    }

    override suspend fun deletePlan(name: String) {
        workoutDao.deletePlan(name)
    }

    override suspend fun deletePlans(names: List<String>) {
        // multiple plans are deleted
        workoutDao.deletePlans(names)
    }

    /**
     * All exercises are read again for each plan converted.
     */
    private fun PlanDto.convertToExercisePlan(): ExercisePlan? {
        // plans are associated with exercise names
        // that are saved as strings
        // these are resolved against all stored exercises
        return toExercisePlan(workoutDao.readAllExercises())
    }
}
