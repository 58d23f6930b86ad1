// Stand-in for the maker's utility library (cn.wandersnail.commons): share through a chooser.
package cn.wandersnail.commons.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;
import java.io.File;
import java.util.Locale;

public class ShareUtils {
    private static void send(Activity a, String title, Uri uri, String type) {
        Intent i = new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        a.startActivity(Intent.createChooser(i, title));
    }

    public static void shareImage(Activity a, String title, Uri uri) { send(a, title, uri, "image/*"); }

    public static void shareFile(Activity a, String title, File f) {
        String name = f.getName();
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT));
        send(a, title, FileUtils.getUriForFile(f, a), type == null ? "*/*" : type);
    }
}
