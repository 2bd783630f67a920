// Stand-in for the Yandex DivKit list validator (com.yandex.div.internal.parser).
package com.yandex.div.internal.parser;

import java.util.List;

public interface ListValidator<T> {
    boolean isValid(List<T> list);
}
