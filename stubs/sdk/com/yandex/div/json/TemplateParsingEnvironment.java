// Stand-in for Yandex DivKit's template parsing environment (com.yandex.div.json).
package com.yandex.div.json;

public class TemplateParsingEnvironment {
    /**
     * Empty here; DivKit's creates templates from JSON.
     */
    public interface TemplateFactory<T> {
    }
}
