/*
 * Clears the animating flag before removing the entry, so the entry is never left marked animating
 * after it leaves handler.entries.
 */
package app.callbacks2;

/**
 * Runs when an entry's disappear animation ends: the entry is removed.
 */
public final class ResultCallback implements Runnable {
    public final ResultHandler handler;
    public final ResultEntry entry;

    public ResultCallback(ResultHandler handler, ResultEntry entry) {
        this.handler = handler;
        this.entry = entry;
    }

    @Override
    public void run() {
        entry.setAnimating(false);
        handler.entries.remove(entry);
    }
}
