/*
 * Both public methods walk the two cache roots recursively through the private helpers. A null or
 * missing root, such as an absent external cache, counts as zero bytes and is skipped when
 * clearing.
 */
package com.yb.science.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of the app's internal and external cache folders.
 */
public class CacheDataManager {

    public static String getTotalCacheSize(Context context) {
        // The sum is in bytes. For example, 1000 bytes internal plus 536 external gives 1536.
        double size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        // Under 1024 the bytes are shown whole, so 512 gives "512B". Under 1 MiB the size is shown
        // in KB, so 1536 gives "1.50KB". Anything else is shown in MB, so 3145728 gives "3.00MB".
        // Locale.US keeps '.' as the decimal mark.
        if (size < 1024) {
            return (long) size + "B";
        } else if (size < 1024 * 1024) {
            return String.format(Locale.US, "%.2fKB", size / 1024);
        }
        return String.format(Locale.US, "%.2fMB", size / 1024 / 1024);
    }

    public static void clearAllCache(Context context) {
        delete(context.getCacheDir());
        delete(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        // listFiles returns null for a plain file, so that case counts the file's own length.
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }

    private static void delete(File dir) {
        // Children are deleted depth first, so each folder is already emptied when its own delete
        // runs. The two cache roots themselves are kept.
        File[] children = dir == null ? null : dir.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
                child.delete();
            }
        }
    }
}
