/*
 * Order matters: a spinner position equals an ordinal, which PhaseSelectedListener maps back.
 */
package app.customInterval;

public enum PhaseOption {
  PREPARE, WORK_TIME, WORK_REPETITIONS, REST;
}
