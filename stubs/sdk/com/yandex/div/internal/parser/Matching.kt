// Stand-in for Yandex DivKit's regex check (com.yandex.div.internal.parser): doesMatch tests the whole string.
package com.yandex.div.internal.parser

fun String.doesMatch(regex: String): Boolean = Regex(regex).matches(this)
