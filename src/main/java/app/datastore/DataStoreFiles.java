/*
 * Builds the file for a named data store at "datastore/<fileName>" under the application's files
 * directory, resolved through the application context so any Context gives the same path.
 */
package app.datastore;

import android.content.Context;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

public abstract class DataStoreFiles {
    public static final File getDataStoreFile(Context context, String fileName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
    }
}
