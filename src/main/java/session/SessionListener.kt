/*
 * Declares an interface whose only member is an empty nested EventInfo class.
 */
package session

interface SessionListener {
    class EventInfo
}
