// Stand-in for DivKit's database helper provider (com.yandex.div.storage.database): the type only.
package com.yandex.div.storage.database;

public interface DatabaseOpenHelperProvider {
}
