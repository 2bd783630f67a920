/*
 * An abstract Serializable base with a fixed serialVersionUID of 1 and no state of its own.
 */
package resolve;

import java.io.Serializable;

public abstract class ResolverBase implements Serializable {
    private static final long serialVersionUID = 1L;
}
