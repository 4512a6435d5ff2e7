/*
 * Builds a new throwable reflectively from a caught one, with variant selecting the constructor
 * arguments: 0 passes message and cause, 1 only the cause, 2 the message then initCause, 3 nothing
 * then initCause.
 */
package unnamed

import java.lang.reflect.Constructor

/** Creates a new exception through the given constructor from the passed one; returns null when that fails. */
class ExceptionFactory(
	val variant: Int,
	val constructor: Constructor<*>) : Function1<Throwable, Throwable?> {

	override fun invoke(e: Throwable): Throwable? {
		return when (variant) {
			0 -> try {
				@Suppress("USELESS_CAST")
				(constructor.newInstance(e.message, e) as Throwable)
			} catch (failure: Throwable) {
				// Any failure while constructing, such as arguments not matching the constructor,
				// yields null rather than propagating.
				null
			}
			1 -> try {
				@Suppress("USELESS_CAST")
				(constructor.newInstance(e) as Throwable)
			} catch (failure: Throwable) {
				null
			}
			2 -> try {
				@Suppress("USELESS_CAST")
				(constructor.newInstance(e.message) as Throwable).apply { initCause(e) }
			} catch (failure: Throwable) {
				null
			}
			3 -> try {
				@Suppress("USELESS_CAST")
				(constructor.newInstance() as Throwable).apply { initCause(e) }
			} catch (failure: Throwable) {
				null
			}
			else -> throw NullPointerException()
		}
	}
}
