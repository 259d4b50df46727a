// Stand-in for ImagePicker (com.github.dhaval2404:imagepicker), which no registry here serves:
// only the members the app calls. It picks from the gallery only, through the system's picker,
// whose result (the image's uri as the intent data) comes back to the activity under the given
// request code.
package com.github.dhaval2404.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.provider.MediaStore;

public final class ImagePicker {
    private ImagePicker() {
    }

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static final class Builder {
        private final Activity activity;
        private String[] mimeTypes = new String[0];

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder galleryOnly() {
            return this;
        }

        public Builder galleryMimeTypes(String[] mimeTypes) {
            this.mimeTypes = mimeTypes;
            return this;
        }

        public void start(int requestCode) {
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                    .setType("image/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            activity.startActivityForResult(intent, requestCode);
        }
    }
}
