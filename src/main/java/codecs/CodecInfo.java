/*
 * Holds the name of one decoder found by CodecLookup.query; the name is the only value it keeps.
 */
package codecs;

public final class CodecInfo {
    public final String name;

    public CodecInfo(String name) {
        this.name = name;
    }
}
