// Stand-in for Yandex DivKit's expression node (com.yandex.div.evaluable).
package com.yandex.div.evaluable;

public abstract class Evaluable {
}
