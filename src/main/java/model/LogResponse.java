/*
 * Reads the wait time from an upload's JSON response object and accepts either a number or a
 * numeric string.
 */
package model;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.Reader;

/** The server's answer to an upload: how long to wait before the next one. */
public class LogResponse {
    public final long delayMillis;

    public LogResponse(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    public static LogResponse parse(Reader reader) throws IOException {
        try (JsonReader json = new JsonReader(reader)) {
            json.beginObject();
            while (json.hasNext()) {
                if (json.nextName().equals("nextRequestWaitMillis")) {
                    // Example: "5000" and 5000 both give 5000, while a non-numeric string throws
                    // NumberFormatException.
                    return new LogResponse(json.peek() == JsonToken.STRING ? Long.parseLong(json.nextString()) : json.nextLong());
                }
                // Fields with other names are skipped whole, nested values included.
                json.skipValue();
            }
        }
        // Reached for an empty object or any object without the field; try-with-resources has
        // already closed the reader.
        throw new IOException("Response is missing nextRequestWaitMillis field.");
    }
}
