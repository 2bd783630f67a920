package app.parse.adapters;

/** A media codec as the renderer drives it. */
public interface CodecAdapter {
}
