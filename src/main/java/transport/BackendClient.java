/*
 * Groups what a log upload needs: the client keeps an encoder and a read timeout, a Request
 * carries the destination, LogBatch body and API key, and a Response carries the status, redirect
 * URL and wait.
 */
package transport;

import json.JsonEncoder;
import model.LogBatch;

import java.net.URL;

/** Uploads log batches: the JSON encoder of the body and the read timeout. */
public class BackendClient {
    public final JsonEncoder encoder;
    public final int readTimeout;

    public BackendClient(JsonEncoder encoder, int readTimeout) {
        this.encoder = encoder;
        this.readTimeout = readTimeout;
    }

    /** An upload: where it goes, its body and the optional API key. */
    public static final class Request {
        public final URL url;
        public final LogBatch body;
        public final String apiKey;

        public Request(URL url, LogBatch body, String apiKey) {
            this.url = url;
            this.body = body;
            this.apiKey = apiKey;
        }
    }

    /** The server's status code, the redirect target of a redirect, and the wait before the next upload. */
    public static final class Response {
        public final int code;
        public final URL redirectUrl;
        public final long nextRequestMillis;

        /**
         * All three values are stored as given; none is checked or defaulted here.
         */
        public Response(int code, URL redirectUrl, long nextRequestMillis) {
            this.code = code;
            this.redirectUrl = redirectUrl;
            this.nextRequestMillis = nextRequestMillis;
        }
    }
}
