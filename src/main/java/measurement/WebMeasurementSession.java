/*
 * State of one measurement session: counters and flags read and changed by the tasks beside it.
 */
package measurement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Open Measurement session of one web ad: adds the measurement script to the markup and counts
 * the impression until the session is finished.
 */
public final class WebMeasurementSession {
    public static final String SCRIPT = "<script src=\"omsdk-v1.js\"></script>";
    public final boolean inline;
    public final AtomicBoolean impressionRecorded = new AtomicBoolean(false);
    public int impressions;
    public boolean finished;

    public WebMeasurementSession(boolean inline) {
        this.inline = inline;
    }

    public String prepareMarkup(String markup) {
        // The tag goes before all of the markup, and its relative src resolves against the page's
        // base URL.
        return SCRIPT + markup;
    }
}
