/*
 * Declares an empty, non-final class with no fields or methods of its own.
 */
package reports;

public class Report {
}
