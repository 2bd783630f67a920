/*
 * A callable with no arguments that yields a nullable Int.
 */
package functions

interface ThunkFunction {
    operator fun invoke(): Int?
}
