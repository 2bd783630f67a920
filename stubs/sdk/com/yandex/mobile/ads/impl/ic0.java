// Stand-in for a shrunk Yandex Mobile Ads mapper (com.yandex.mobile.ads.impl.ic0): a unwraps a record's value.
package com.yandex.mobile.ads.impl;

public class ic0 {
    public Object a(y52 record) {
        return record.value;
    }
}
