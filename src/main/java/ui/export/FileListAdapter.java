/*
 * Shows a list of files in a RecyclerView. Each row's icon and label come from whether the file is
 * a directory, or else from its lowercase extension looked up in FileTypes.EXTENSION_TYPES. Each
 * view holder wires its row click through ClickDispatcher kind 0, which debounces the click and
 * reports the row position to the listener.
 */
package ui.export;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.files.FileTypes;

import id.co.iconpln.icrm.customer.R;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public final class FileListAdapter extends RecyclerView.Adapter {
    public final List<File> files;
    /**
     * Each holder captures this when it is created, so it must be set before the RecyclerView
     * creates holders. Changing it later leaves existing holders with the old value, and a null
     * value makes a row click throw NullPointerException in the dispatcher.
     */
    public DebouncedClickHandler listener;


    public FileListAdapter(List<File> files) {
        this.files = files;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        FileViewHolder holder = (FileViewHolder) viewHolder;
        File file = files.get(position);
        FileTypes.FileType fileType;
        if (file.isDirectory()) {
            fileType = FileTypes.FileType.DIRECTORY;
        } else {
            String name = file.getName();
            try {
                // getFileExtensionFromUrl treats its input as a URL, so the name is
                // percent-encoded first, and the + that URLEncoder writes for spaces becomes %20.
                // For example, "my report.PDF" becomes "my%20report.PDF", which yields extension
                // PDF, looked up as pdf.
                name = URLEncoder.encode(name, "UTF-8").replace("+", "%20");
            } catch (UnsupportedEncodingException e) {
                // keep the raw name
            }
            fileType = (FileTypes.FileType) FileTypes.EXTENSION_TYPES.get(
                    MimeTypeMap.getFileExtensionFromUrl(name).toLowerCase());
            // Any extension the map has no entry for falls back to DOCUMENT.
            if (fileType == null) {
                fileType = FileTypes.FileType.DOCUMENT;
            }
        }

        holder.icon.setImageResource(fileType.iconRes);
        holder.subtitle.setText(fileType.label);
        // The title shows the raw name, not the encoded one.
        holder.title.setText(file.getName());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_file, parent, false);
        // The holder receives whatever listener is set at creation time.
        return new FileViewHolder(view, listener);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    public static final class FileViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;
        public TextView subtitle;

        public FileViewHolder(View itemView, DebouncedClickHandler listener) {
            super(itemView);

            itemView.setOnClickListener(new ClickDispatcher(this, listener, 0));

            icon = itemView.findViewById(R.id.item_file_image);
            title = itemView.findViewById(R.id.item_file_title);
            subtitle = itemView.findViewById(R.id.item_file_subtitle);
        }
    }
}
