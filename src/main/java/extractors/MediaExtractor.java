package extractors;

/** Reads the samples of one container format. */
public interface MediaExtractor {
}
