/*
 * Copies a content or file Uri into a temp-directory File that carries the source's own name, for
 * code that needs a real file path. For content uris the name comes from the provider's
 * DISPLAY_NAME; otherwise it comes from the uri path. A temp file is created from the name's stem
 * and extension and then renamed to the exact name. The bytes are copied in 4 KB blocks, both
 * streams are closed, and the file is marked for deletion when the VM exits.
 */
package util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class FileUtils {

    // Copies the content behind the uri into a temporary file named after it
    public static File createFileFromUri(Context context, Uri uri) throws IOException{
            // The stream is opened before the name lookup, so a uri that cannot be opened throws
            // before any file is created.
            InputStream input = context.getContentResolver().openInputStream(uri);

            String fileName = null;
            if(uri.getScheme().equals("content")){
                Cursor cursor = context.getContentResolver().query(uri, null, null, null, null);
                try {
                    if (cursor != null && cursor.moveToFirst()) {
                        // If DISPLAY_NAME is absent, getColumnIndex gives -1 and getString throws.
                        // The catch then leaves fileName null, so the uri path is used instead.
                        fileName = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (cursor != null)
                        cursor.close();
                }
            }
            if(fileName == null){
                fileName = uri.getPath();
            }
            // Example: "/docs/report.v2.pdf" becomes "report.v2.pdf", and the last dot splits it
            // into "report.v2" and ".pdf".
            int slash = fileName.lastIndexOf('/');
            if(slash != -1){
                fileName = fileName.substring(slash + 1);
            }
            int cut = fileName.lastIndexOf(".");
            String name_xt[];
            if(cut != -1){
                String fileNameEx = fileName.substring(0, cut);
                String fileNameExt = fileName.substring(cut);
                name_xt = new String[]{fileNameEx, fileNameExt};
            }else {
                name_xt = new String[]{fileName, ""};
            }
            // createTempFile rejects prefixes under three characters, so short names such as
            // "a.pdf" get a padded prefix.
            File create = File.createTempFile((name_xt[0] + "___").substring(0, Math.max(3, name_xt[0].length())), name_xt[1]);
            // If the name resolves into a different directory, for example "..", the generated
            // temp file is kept under its own name.
            File returnedFile = new File(create.getParent(), fileName);
            if(!create.getCanonicalFile().getParent().equals(returnedFile.getCanonicalFile().getParent())) {
                returnedFile = create;
            }
            if(!returnedFile.equals(create)) {
                // An existing file with the same name is deleted first, so an earlier copy is
                // replaced.
                if(returnedFile.exists()) {
                    returnedFile.delete();
                }
                create.renameTo(returnedFile);
            }
            create = returnedFile;
            create.deleteOnExit();

            FileOutputStream out = null;
        try {
            // If the output cannot be opened, the input is closed and the FileNotFoundException is
            // rethrown to the caller.
            out = new FileOutputStream(create);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if(input != null){
                input.close();
            }
            throw e;
        }
        try {
            // When openInputStream returned null, no bytes are copied and the returned file is
            // empty.
            if(input != null){
                byte[] buffer = new byte[4096];
                while (true){
                    int readBytes = input.read(buffer);
                    if(-1 == readBytes) break;
                    out.write(buffer, 0, readBytes);
                }
            }
        } finally {
            // The nested finally closes the output even if closing the input throws.
            try {
                if(input != null){
                    input.close();
                }
            } finally {
                out.close();
            }
        }
        return create;
    }

    private FileUtils() {}
}
