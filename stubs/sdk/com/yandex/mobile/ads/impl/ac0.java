// Stand-in for a Yandex Mobile Ads internal type (com.yandex.mobile.ads.impl.ac0).
package com.yandex.mobile.ads.impl;

public class ac0 {
}
