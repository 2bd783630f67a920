/*
 * Runnable that, when run, tells the held ListAppender to update with the CONFIG_CHANGE reason.
 */
package config;

public final class ConfigChangeRunnable implements Runnable {
    public final ListAppender listener;

    public ConfigChangeRunnable(ListAppender listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.listener.update(ConfigListener.Reason.CONFIG_CHANGE);
    }
}
