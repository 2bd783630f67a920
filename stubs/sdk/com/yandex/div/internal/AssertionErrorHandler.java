// Stand-in for Yandex DivKit's assertion error handler (com.yandex.div.internal); none of its
// members is called here.
package com.yandex.div.internal;

public interface AssertionErrorHandler {
}
