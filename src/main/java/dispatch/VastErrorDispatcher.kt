/*
 * Interface with no members that serves only as a type.
 */
package dispatch

interface VastErrorDispatcher
