/*
 * A coroutine body, written as a SuspendLambda, that writes a list of exercise statistics through
 * the repository's insertAll. A caller can only create it with onIo false. On its first step it
 * runs a copy of itself with onIo true inside withContext(Dispatchers.IO), and that copy performs
 * the insert, so the write runs on the IO dispatcher.
 */
package app.timer;

import com.fentabex.intervaltimer.workoutdomain.ExerciseStatistics;
import com.fentabex.intervaltimer.workoutdomain.WorkoutStatisticsRepository;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Suspend block that saves the statistics of the finished exercises; the database is written on
 * the IO dispatcher, since callers run it with runBlocking on the main thread.
 */
public final class PlanStatisticsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final List<ExerciseStatistics> statistics;
    public final WorkoutStatisticsRepository repository;
    public final boolean onIo;
    /**
     * label is 0 before the first step and 1 once the write has been started; a resume with label
     * 1 only checks the result.
     */
    public int label;

    public PlanStatisticsJob(List<ExerciseStatistics> statistics, WorkoutStatisticsRepository repository, Continuation<? super PlanStatisticsJob> continuation) {
        this(statistics, repository, false, continuation);
    }

    private PlanStatisticsJob(List<ExerciseStatistics> statistics, WorkoutStatisticsRepository repository, boolean onIo, Continuation<? super PlanStatisticsJob> continuation) {
        super(2, (Continuation) continuation);
        this.statistics = statistics;
        this.repository = repository;
        this.onIo = onIo;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // create keeps onIo, so each started copy behaves like its source; the scope argument is
        // not used.
        return (Continuation) new PlanStatisticsJob(this.statistics, this.repository, this.onIo, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        // Each invoke works on a fresh instance, so one run's label never leaks into another.
        return ((PlanStatisticsJob) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            Object result = this.onIo
                    ? this.repository.insertAll(this.statistics, this)
                    : BuildersKt.withContext(Dispatchers.getIO(), new PlanStatisticsJob(this.statistics, this.repository, true, null), this);
            // If the write suspended, COROUTINE_SUSPENDED goes back to the caller, and
            // invokeSuspend is later resumed with label 1.
            if (result == suspended) {
                return suspended;
            }
        } else {
            // On resumption, a failure from insertAll or withContext is rethrown here instead of
            // being lost.
            ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
