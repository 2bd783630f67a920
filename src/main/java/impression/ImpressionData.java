/*
 * Holds one impression's data as unparsed JSON text.
 */
package impression;

public final class ImpressionData {
    public final String json;

    public ImpressionData(String json) {
        this.json = json;
    }
}
