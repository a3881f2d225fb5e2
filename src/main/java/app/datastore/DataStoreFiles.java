package app.datastore;

import android.content.Context;

import java.io.File;

import runtime.Checks;

public abstract class DataStoreFiles {
    public static final File getDataStoreFile(Context context, String fileName) {
        Checks.checkNotNullParameter(context, "<this>");
        Checks.checkNotNullParameter(fileName, "fileName");
        // The file resolves under the application's files directory; for example, "prefs" becomes
        // files/datastore/prefs.
        return new File(context.getApplicationContext().getFilesDir(), Checks.stringPlus("datastore/", fileName));
    }
}
