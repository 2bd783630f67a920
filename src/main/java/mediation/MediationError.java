/*
 * Immutable record of one mediation failure, readable through toString.
 */
package mediation;

/** A mediated network's failure: what failed, the network's code and its message. */
public final class MediationError {
    public static final int LOAD_FAILED = 1;
    public static final int SHOW_FAILED = 2;

    /**
     * Meant to hold LOAD_FAILED or SHOW_FAILED, but nothing here checks it.
     */
    public final int type;
    public final int code;
    public final String message;

    public MediationError(int type, int code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        // Example: type 1, code 3 and a null message give MediationError(1, 3, null).
        return "MediationError(" + type + ", " + code + ", " + message + ")";
    }
}
