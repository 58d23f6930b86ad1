// Stand-in for the maker's utility library (cn.wandersnail.commons): file helpers.
package cn.wandersnail.commons.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import androidx.core.content.FileProvider;
import java.io.File;
import java.util.Locale;

public class FileUtils {
    public static void deleteRecursively(File f) {
        File[] fs = f.listFiles();
        if (fs != null) for (File c : fs) deleteRecursively(c);
        f.delete();
    }

    /** Content Uri through the FileProvider with authority packageName + ".fileprovider". */
    public static Uri getUriForFile(File f, Context c) {
        return FileProvider.getUriForFile(c, c.getPackageName() + ".fileprovider", f);
    }

    public static String formatFileSize(long size) {
        if (size < 1024) return size + "B";
        String[] units = {"KB", "MB", "GB", "TB"};
        double v = size;
        int i = -1;
        while (v >= 1024 && i < units.length - 1) {
            v /= 1024;
            i++;
        }
        return String.format(Locale.ENGLISH, "%.2f%s", v, units[i]);
    }

    public static String getPath(Context c, Uri uri) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        try (Cursor cur = c.getContentResolver().query(uri, new String[]{"_data"}, null, null, null)) {
            if (cur != null && cur.moveToFirst()) return cur.getString(0);
        } catch (Exception ignored) {
        }
        return null;
    }
}
