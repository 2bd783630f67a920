// Stand-in for the Yandex DivKit runtime store (com.yandex.div.core.expression.local): a type only.
package com.yandex.div.core.expression.local;

public class RuntimeStore {
}
