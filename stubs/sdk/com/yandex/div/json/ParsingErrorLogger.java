// Stand-in for Yandex DivKit's parsing error logger (com.yandex.div.json).
package com.yandex.div.json;

public interface ParsingErrorLogger {
    void logError(Exception e);

    void logTemplateError(Exception e, String templateId);
}
