/*
 * Empty class that has no fields or methods.
 */
package entries;

public class Entry {
}
