/*
 * A marker interface that requires no members.
 */
package members

interface Property
