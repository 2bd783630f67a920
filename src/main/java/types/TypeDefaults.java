/*
 * Provides a shared INSTANCE; the class declares no other members.
 */
package types;

public final class TypeDefaults {
    public static final TypeDefaults INSTANCE = new TypeDefaults();
}
