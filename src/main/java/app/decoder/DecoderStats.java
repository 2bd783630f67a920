package app.decoder;

/** The counters of a decoder; readers synchronize on it. */
public final class DecoderStats {
}
