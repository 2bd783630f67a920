/*
 * Receives config updates along with a reason; CONFIG_CHANGE is the only reason.
 */
package config;

public interface ConfigListener {
    void update(Reason reason);

    enum Reason {
        CONFIG_CHANGE
    }
}
