// Stand-in for Yandex DivKit's binding context (com.yandex.div.core.view2).
package com.yandex.div.core.view2;

public class BindingContext {
}
