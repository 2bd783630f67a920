// Stand-in for Yandex DivKit's expression resolver (com.yandex.div.json.expressions).
package com.yandex.div.json.expressions;

/**
 * Empty here; DivKit's evaluates expressions.
 */
public interface ExpressionResolver {
}
