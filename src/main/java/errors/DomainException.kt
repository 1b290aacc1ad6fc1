package errors

import billing.PurchaseResult

/** Base of the app's own errors; AppHelpers.getErrorMessage maps each one to its message. */
open class DomainException(cause: Throwable? = null) : Exception(cause)

/**
 * Carries no cause or message: the type alone selects the message.
 */
class ExerciseAlreadyExistsException : DomainException()

class ExercisePlanAlreadyExistsException : DomainException()

/**
 * The underlying failure is required as the cause.
 */
class WorkoutImportException(cause: Throwable) : DomainException(cause)

class StatisticsImportException(cause: Throwable? = null) : DomainException(cause)

class NoStatisticsToExportException : DomainException()

class NoWorkoutsToExportException : DomainException()

/**
 * reason carries the purchase result that the message depends on.
 */
class BillingException(val reason: PurchaseResult) : DomainException()
