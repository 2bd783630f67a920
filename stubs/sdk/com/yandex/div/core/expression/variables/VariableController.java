// Stand-in for DivKit (com.yandex.div.core.expression.variables): variables by name and their observers.
package com.yandex.div.core.expression.variables;

import C8.l;
import com.yandex.div.core.Disposable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VariableController {
    public final Map<String, Object> variables = new HashMap<>();
    public final List<l> observers = new ArrayList<>();

    /**
     * Unlike DivKit, nothing here calls the observer again when a listed variable later changes.
     */
    public Disposable subscribeToVariablesChange(List<String> names, boolean runNow, l observer) {
        observers.add(observer);
        if (runNow) {
            for (String name : names) {
                if (variables.containsKey(name)) observer.invoke(variables.get(name));
            }
        }
        return () -> observers.remove(observer);
    }
}
