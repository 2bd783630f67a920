package divmodel;

/**
 * Base of the div models.
 */
public interface DivBase {
}
