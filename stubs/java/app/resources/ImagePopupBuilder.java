// Stand-in for the builder of the image popup gallery library the app's photo viewers use (the
// com.qualalin library, which no registry here serves): only the members the app calls. build()
// gives a full-screen dialog paging through the photo URLs with Glide, opened at the given index.
package app.resources;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.gallery.PopupGalleryOptions;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public final class ImagePopupBuilder {
    private final Context context;
    private final List<Object> images = new ArrayList<>();
    private int startIndex;
    private PopupGalleryOptions options = PopupGalleryOptions.DEFAULT;

    public int themeRes;
    public boolean isSwipeEnabled = true;
    public boolean isZoomEnabled;
    public boolean showIndicators;
    public boolean showCounter;
    public boolean closeOnTap;

    public ImagePopupBuilder(Context context) {
        this.context = context;
    }

    /**
     * images holds the photo URLs (or anything Glide loads); index is the one shown first.
     */
    public void setImages(List<?> images, int index) {
        this.images.clear();
        if (images != null) {
            this.images.addAll(images);
        }
        this.startIndex = index;
    }

    public void setOptions(PopupGalleryOptions options) {
        this.options = options == null ? PopupGalleryOptions.DEFAULT : options;
    }

    public Dialog build() {
        final Dialog dialog = themeRes != 0 ? new Dialog(context, themeRes) : new Dialog(context);
        // Without swiping only the first photo is shown.
        final List<Object> shown = isSwipeEnabled || images.isEmpty()
                ? images : images.subList(Math.min(startIndex, images.size() - 1), Math.min(startIndex, images.size() - 1) + 1);
        FrameLayout root = new FrameLayout(context);
        root.setBackgroundColor(options.backgroundColor);
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return shown.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView image = new ImageView(context);
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                Glide.with(context).load(shown.get(position)).into(image);
                if (closeOnTap) {
                    image.setOnClickListener(view -> dialog.dismiss());
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        root.addView(pager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if ((showCounter || showIndicators) && !shown.isEmpty()) {
            final TextView counter = new TextView(context);
            counter.setTextColor(Color.WHITE);
            counter.setPadding(24, 24, 24, 24);
            root.addView(counter, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
            pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    counter.setText((position + 1) + "/" + shown.size());
                }
            });
            counter.setText("1/" + shown.size());
        }
        if (isSwipeEnabled && startIndex > 0 && startIndex < shown.size()) {
            pager.setCurrentItem(startIndex, false);
        }
        dialog.setContentView(root);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        return dialog;
    }
}
