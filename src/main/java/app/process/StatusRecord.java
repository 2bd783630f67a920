/*
 * A plain holder for a status entry: an enabled flag plus detail and value strings.
 */
package app.process;

public final class StatusRecord {
    public String detail;
    public boolean enabled;
    public String value;
}
