/*
 * The signature, including the checked LookupException, matches CodecLookup.query, so that method
 * can back an implementation.
 */
package codecs;

import java.util.List;

/** Chooses the decoders that may play a mime type. */
public interface ParseHandler {
    List<Object> loadList(String mimeType, boolean secure, boolean tunneling) throws CodecLookup.LookupException;
}
