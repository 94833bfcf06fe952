// Replacement of the com.zcx.helper framework's cache utility: size and clearing of the app's cache folders.
package com.zcx.helper.util;

import java.io.File;
import java.math.BigDecimal;

public class UtilData {

    /** 内部与外部缓存目录的总大小，如 "0K"、"12.5K"、"3.2M" */
    public static String getTotalCacheSize() {
        double size = 0;
        for (File dir : cacheDirs()) {
            size += sizeOf(dir);
        }
        String[] units = {"K", "M", "G"};
        int unit = 0;
        size /= 1024;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        return new BigDecimal(size).setScale(2, BigDecimal.ROUND_HALF_UP).stripTrailingZeros().toPlainString() + units[unit];
    }

    /** 清空缓存目录中的内容 */
    public static void clearAllCache() {
        for (File dir : cacheDirs()) {
            File[] children = dir.listFiles();
            for (int i = 0; children != null && i < children.length; i++) {
                delete(children[i]);
            }
        }
    }

    private static File[] cacheDirs() {
        File external = UtilApp.app().getExternalCacheDir();
        File internal = UtilApp.app().getCacheDir();
        return external == null ? new File[]{internal} : new File[]{internal, external};
    }

    private static long sizeOf(File file) {
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += sizeOf(child);
        }
        return size;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        for (int i = 0; children != null && i < children.length; i++) {
            delete(children[i]);
        }
        file.delete();
    }
}
