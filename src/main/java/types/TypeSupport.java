/*
 * describe wraps any Class in a new TypeRef on each call; TypeRef is a data class, so two results
 * are equal when they wrap the same class.
 */
package types;

public final class TypeSupport {
    public static TypeRef describe(Class<?> type) {
        return new TypeRef(type);
    }
}
