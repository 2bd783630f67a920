// Stand-in for the Adjust SDK's log levels (com.adjust.sdk).
package com.adjust.sdk;

public enum LogLevel {
    /**
     * Only ERROR here; Adjust's LogLevel has more levels.
     */
    ERROR
}
