/*
 * Wraps the requests of one upload; the list is kept by reference.
 */
package model;

import java.util.List;

/** The log requests sent in one upload. */
public class LogBatch {
    public final List<Object> logRequests;

    public LogBatch(List<Object> logRequests) {
        this.logRequests = logRequests;
    }
}
