/*
 * Final concrete subclass of AbstractSerialBase, adding only its own serialization version.
 */
package app.serial;

public final class StdSerialBase extends AbstractSerialBase
{
    private static final long serialVersionUID = 1L;
}
