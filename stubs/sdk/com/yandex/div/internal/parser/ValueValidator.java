// Stand-in for the Yandex DivKit value validator (com.yandex.div.internal.parser).
package com.yandex.div.internal.parser;

public interface ValueValidator<T> {
    boolean isValid(T value);
}
