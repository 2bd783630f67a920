// Stand-in for AppLovin's shaded okio path (com.applovin.shadow.okio): a file path as text.
package com.applovin.shadow.okio;

/**
 * This Path only holds text, while okio's Path also offers operations such as parent, name and
 * resolve.
 */
public final class Path {
    private final String path;

    public Path(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
