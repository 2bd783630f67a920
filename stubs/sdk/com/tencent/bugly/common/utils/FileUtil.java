// Stand-in for Tencent Bugly (com.tencent.bugly.common.utils): the root folder of its files, on external storage.
package com.tencent.bugly.common.utils;

import android.os.Environment;

public final class FileUtil {
    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getPath();
    }
}
