/*
 * Immutable model whose only state is its tooltip id.
 */
package divmodel;

/** A tooltip of a div, by its id. */
public class TooltipModel {
    public final String id;

    public TooltipModel(String id) {
        this.id = id;
    }
}
