/*
 * Callback adapter keyed by a target object and a type code, plus a send method that posts a
 * gzip-compressed JSON log batch over HTTP. send turns the outcome into a BackendClient.Response
 * and uses target as the BackendClient for its encoder and read timeout. The response carries the
 * status code and, for 301, 302 or 307, a redirect URL. For a 200 reply it also carries a
 * next-request delay parsed from the body. The other interface methods cast target to their own
 * types and forward it; get and invoke branch on type.
 */
package app.adapters;

import android.util.Log;

import adinfo.AdDescriber;
import adinfo.AdInstance;
import app.gesture.SessionController;
import app.playback.events.VideoSize;
import callbacks.ValueConsumer;
import captions.CaptionUtil;
import util.ParsableBytes;
import encoding.EncodingException;
import json.EncoderConfig;
import json.JsonEncoder;
import json.JsonStreamWriter;
import logs.MessageSupplier;
import model.LogBatch;
import model.LogResponse;
import playback.PlayerCore;
import util.ListenerGroup;
import sei.SeiQueue;
import text.SeiSampleReader;
import transport.BackendClient;
import util.LogHelper;

import com.yandex.mobile.ads.impl.sh2;
import com.yandex.mobile.ads.impl.th2;
import com.yandex.mobile.ads.impl.vw;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class RequestSender implements ListenerGroup.Event, ValueConsumer, th2, SeiQueue.SampleConsumer, MessageSupplier {
    public final Object target;
    /**
     * get reads this field as 4 for the receive log, 5 for the network-failure text and anything
     * else for the destroy text. invoke reads it as 0 for a video size and anything else for cues.
     */
    public final int type;

    public RequestSender(Listener.EventContext eventContext, VideoSize videoSize) {
        this.type = 0;
        this.target = videoSize;
    }

    public RequestSender(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void consume(long time, ParsableBytes sink) {
        // Decoded SEI payloads for the given timestamp go to the caption helper together with the
        // reader's outputs.
        CaptionUtil.consume(time, sink, ((SeiSampleReader) this.target).outputs);
    }

    @Override
    public final sh2 a() {
        return vw.E((vw) this.target);
    }

    @Override
    public final void execute(Object value) {
        SessionController controller = (SessionController) this.target;
        String message = (String) value;
        controller.listener.onMessage(controller, message);
    }

    @Override
    public final Object get() {
        switch (this.type) {
            case 4: {
                return "receive - " + String.valueOf((io.bidmachine.c_2) this.target);
            }
            case 5: {
                return TextJoiner.join("Network (", (String) this.target, ") load fail!");
            }
            default: {
                return TextJoiner.join("destroy (", AdDescriber.describe(((AdInstance) this.target).info), ")");
            }
        }
    }

    @Override
    public final void invoke(Object listener) {
        switch (this.type) {
            case 0: {
                // Type 0 forwards the video size to listeners; any other type treats target as a
                // cue list.
                VideoSize videoSize = (VideoSize) this.target;
                ((Listener) listener).onVideoSizeChanged(videoSize);
                int width = videoSize.width;
                return;
            }
            default: {
                List cues = (List) this.target;
                ((PlayerCore.Listener) listener).onCues(cues);
                return;
            }
        }
    }

    public BackendClient.Response send(BackendClient.Request request) throws IOException {
        BackendClient client = (BackendClient) this.target;
        URL url = request.url;
        if (Log.isLoggable(LogHelper.tagFor("CctTransportBackend"), Log.INFO)) {
            String.format("Making request to: %s", url);
        }
        HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // client.
        httpURLConnection.setConnectTimeout(30000);
        httpURLConnection.setReadTimeout(client.readTimeout);
        httpURLConnection.setDoOutput(true);
        // Redirects are not followed automatically; a 3xx status is handed back to the caller
        // along with the Location URL.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", new Object[]{"3.1.8"}));
        // The body is sent as gzip-compressed JSON and a gzip reply is accepted; the reply path
        // checks Content-Encoding before unzipping.
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip");
        httpURLConnection.setRequestProperty("Content-Type", "application/json");
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip");
        String apiKey = request.apiKey;
        // The API key header is added only when the request carries a key.
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey);
        }
        // Connection failures map to 500, encoding and other write failures to 400.
        try (OutputStream outputStream = httpURLConnection.getOutputStream();
             GZIPOutputStream gzipOutputStream = new GZIPOutputStream(outputStream)) {
            JsonEncoder encoder = client.encoder;
            LogBatch body = request.body;
            BufferedWriter bufferedWriter = new BufferedWriter(new OutputStreamWriter(gzipOutputStream));
            EncoderConfig config = encoder.config;
            // Built from the encoder's configuration, so objects, plain values and nulls are
            // written according to its registered encoders and null policy.
            JsonStreamWriter jsonWriter = new JsonStreamWriter(bufferedWriter, config.objectEncoders, config.valueEncoders, config.fallbackEncoder, config.ignoreNulls);
            jsonWriter.add(body);
            jsonWriter.finish();
            // Flushing pushes the buffered JSON into the gzip stream before try-with-resources
            // closes it and writes the gzip trailer. Without this step, the buffered text would
            // never reach the server.
            jsonWriter.writer.flush();
        } catch (ConnectException | UnknownHostException e) {
            LogHelper.tagFor("CctTransportBackend");
            return new BackendClient.Response(500, null, 0L);
        } catch (EncodingException | IOException e) {
            LogHelper.tagFor("CctTransportBackend");
            return new BackendClient.Response(400, null, 0L);
        }
        // Reading the status sends the request and waits for the reply; this call sits outside the
        // try, so its IOException propagates to the caller.
        int responseCode = httpURLConnection.getResponseCode();
        if (Log.isLoggable(LogHelper.tagFor("CctTransportBackend"), Log.INFO)) {
            String.format("Status Code: %d", responseCode);
        }
        LogHelper.debug("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"));
        LogHelper.debug("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"));
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return new BackendClient.Response(responseCode, new URL(httpURLConnection.getHeaderField("Location")), 0L);
        } else if (responseCode != 200) {
            // Any other non-200 status is returned as is, without reading the body, and with zero
            // delay.
            return new BackendClient.Response(responseCode, null, 0L);
        } else {
            try (InputStream inputStream = httpURLConnection.getInputStream();
                 InputStream responseStream = "gzip".equals(httpURLConnection.getHeaderField("Content-Encoding")) ? new GZIPInputStream(inputStream) : inputStream) {
                // The delay parsed from the reply body becomes the response's next-request delay.
                long delayMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(responseStream))).delayMillis;
                return new BackendClient.Response(responseCode, null, delayMillis);
            }
        }
    }
}
