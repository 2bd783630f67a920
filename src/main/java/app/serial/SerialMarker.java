/*
 * Final serializable class with no state, at serialization version one.
 */
package app.serial;

import java.io.Serializable;

public final class SerialMarker implements Serializable
{
    private static final long serialVersionUID = 1L;
}
