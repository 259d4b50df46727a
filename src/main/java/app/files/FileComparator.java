package app.files;

import java.io.File;
import java.util.Comparator;

/* Directories first, then files, each group ordered by name ignoring case. */
public final class FileComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        File file = (File) obj;
        File file2 = (File) obj2;
        // Paths that are neither a file nor a directory, such as missing ones, fall through to the
        // name comparison.
        return file == file2 ? 0 : (!file.isDirectory() || !file2.isFile()) ? (!file.isFile() || !file2.isDirectory()) ? file.getName().compareToIgnoreCase(file2.getName()) : 1 : -1;
    }
}
