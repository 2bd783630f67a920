/*
 * Abstract serializable root type, pinned to serialization version one.
 */
package app.serial;

import java.io.Serializable;

public abstract class AbstractSerialBase implements Serializable
{
    private static final long serialVersionUID = 1L;
}
