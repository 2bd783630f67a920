/*
 * Two loading choices: a full load or a partial one.
 */
package iab;

public enum LoadMode {
    FullLoad, PartialLoad
}
