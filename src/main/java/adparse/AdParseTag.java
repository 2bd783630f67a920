/*
 * Holds the tag name in a final field, set once.
 */
package adparse;

/** The tag of an ad response that a consumer is to parse. */
public final class AdParseTag {
    public final String name;

    public AdParseTag(String name) {
        this.name = name;
    }
}
