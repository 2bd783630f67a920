/*
 * Checks subscribeToVariablesChange against a VariableController. The int mask decides whether the
 * callback fires at once with the current value. Every call registers an observer. A non-null last
 * argument is refused with UnsupportedOperationException.
 */
package app.variables;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.yandex.div.core.expression.variables.VariableController;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class VariableUtilsTest {
    @Test
    public void maskBitTwoDropsRunNowAndSuperCallsAreRefused() {
        VariableController controller = new VariableController();
        controller.variables.put("score", 7L);
        List<Object> seen = new ArrayList<>();
        List<String> names = List.of("score");
        // Mask 0 with the true flag delivers the stored value 7 immediately.
        VariableUtilsKt.subscribeToVariablesChange(controller, names, true, v -> seen.add(v), 0, null);
        assertEquals(List.of(7L), seen);
        // Mask 2 suppresses that immediate delivery, so seen stays at one entry, yet the call
        // still adds a second observer.
        VariableUtilsKt.subscribeToVariablesChange(controller, names, true, v -> seen.add(v), 2, null);
        assertEquals(1, seen.size());
        assertEquals(2, controller.observers.size());
        assertThrows(UnsupportedOperationException.class,
                () -> VariableUtilsKt.subscribeToVariablesChange(controller, names, true, v -> seen.add(v), 0, new Object()));
        // The controller was filled only through its variables map, and getEmptyVariables still
        // returns an empty result.
        assertTrue(VariableUtilsKt.getEmptyVariables(controller).isEmpty());
    }
}
