// Stand-in for the file-type table of the file picker library the export file list copies (the
// MaterialFilePicker file type utilities, which no registry here serves): only the members the
// app calls. Icons are framework drawables.
package app.files;

import java.util.HashMap;
import java.util.Map;

public final class FileTypes {
    public enum FileType {
        DIRECTORY(android.R.drawable.ic_menu_more, "Folder"),
        DOCUMENT(android.R.drawable.ic_menu_agenda, "Document"),
        IMAGE(android.R.drawable.ic_menu_gallery, "Image");

        public final int iconRes;
        public final String label;

        FileType(int iconRes, String label) {
            this.iconRes = iconRes;
            this.label = label;
        }
    }

    /**
     * Lower-case file extension to its type; extensions not listed are documents.
     */
    public static final Map<String, FileType> EXTENSION_TYPES = new HashMap<>();

    static {
        for (String extension : new String[]{"jpg", "jpeg", "png", "webp", "gif", "bmp"}) {
            EXTENSION_TYPES.put(extension, FileType.IMAGE);
        }
        for (String extension : new String[]{"pdf", "doc", "docx", "txt"}) {
            EXTENSION_TYPES.put(extension, FileType.DOCUMENT);
        }
    }

    private FileTypes() {
    }
}
