package mediacore;

/** The player whose events a listener hears. */
public interface CorePlayer {
}
