/*
 * Probes once, at class initialisation, for java.beans.Transient; if that class is missing, the
 * thrown exception becomes an ExceptionInInitializerError for whoever first touches value.
 */
package support;

/**
 * 1 where java.beans is present; initialising fails where it is not.
 */
public final class FeatureProbe {
    public static int value;

    static {
        try {
            Class.forName("java.beans.Transient");
            value = 1;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
