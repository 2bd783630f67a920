/*
 * Holds a single integer error code and nothing else.
 */
package errors

class ErrorInfo(val code: Int)
