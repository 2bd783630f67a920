// Stand-in for Yandex DivKit's parsing context (com.yandex.div.serialization): the templates by name and whether a property may be overridden.
package com.yandex.div.serialization;

import com.yandex.div.data.EntityTemplate;
import java.util.Map;

public interface ParsingContext {
    Map<String, EntityTemplate<?>> getTemplates();

    boolean getAllowPropertyOverride();
}
