// Stand-in for CropImage of the Android Image Cropper (com.theartofdev.edmodo:android-image-cropper),
// which no registry here serves: only the members the app calls.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;
    static final String CROP_IMAGE_EXTRA_SOURCE = "CROP_IMAGE_EXTRA_SOURCE";
    static final String CROP_IMAGE_EXTRA_OPTIONS = "CROP_IMAGE_EXTRA_OPTIONS";
    static final String CROP_IMAGE_EXTRA_BUNDLE = "CROP_IMAGE_EXTRA_BUNDLE";
    static final String CROP_IMAGE_EXTRA_RESULT = "CROP_IMAGE_EXTRA_RESULT";

    private CropImage() {
    }

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    /** The picked image's uri from a picker result, or null when the result holds none. */
    public static Uri getPickImageResultUri(Context context, Intent data) {
        // Unlike the library, which falls back to the camera capture's output uri when the result
        // holds no data, this returns null, and the context argument is unused.
        return data == null ? null : data.getData();
    }

    public static ActivityResult getActivityResult(Intent data) {
        return data == null ? null : (ActivityResult) data.getParcelableExtra(CROP_IMAGE_EXTRA_RESULT);
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private final CropImageOptions options = new CropImageOptions();

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            options.guidelines = guidelines;
            return this;
        }

        public void start(Activity activity) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(CROP_IMAGE_EXTRA_SOURCE, source);
            bundle.putParcelable(CROP_IMAGE_EXTRA_OPTIONS, options);
            Intent intent = new Intent(activity, CropImageActivity.class).putExtra(CROP_IMAGE_EXTRA_BUNDLE, bundle);
            activity.startActivityForResult(intent, CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    /** The cropped image's uri and the crop rectangle in the source image's pixels. */
    public static final class ActivityResult implements Parcelable {
        public static final Creator<ActivityResult> CREATOR = new Creator<ActivityResult>() {
            @Override
            public ActivityResult createFromParcel(Parcel in) {
                return new ActivityResult(in.readParcelable(Uri.class.getClassLoader()),
                        in.readParcelable(Rect.class.getClassLoader()));
            }

            @Override
            public ActivityResult[] newArray(int size) {
                return new ActivityResult[size];
            }
        };

        /**
         * Only these two values travel in the result; the library's result also carries the
         * original uri, an error, the rotation and the sample size.
         */
        private final Uri uri;
        private final Rect cropRect;

        ActivityResult(Uri uri, Rect cropRect) {
            this.uri = uri;
            this.cropRect = cropRect;
        }

        public Uri getUri() {
            return uri;
        }

        public Rect getCropRect() {
            return cropRect;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(uri, flags);
            dest.writeParcelable(cropRect, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
