package captions;

/** Keeps the spanned text upright in vertical captions. */
public final class UprightSpan {
}
