/*
 * Three phase kinds, with ordinals PREPARE 0, WORK 1 and REST 2.
 */
package com.fentabex.intervaltimer.workoutdomain;

public enum CustomIntervalPhaseType {
    PREPARE, WORK, REST
}
