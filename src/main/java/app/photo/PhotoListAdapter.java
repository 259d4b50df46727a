package app.photo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.AndroidResourceSignature;
import com.bumptech.glide.signature.ApplicationVersionSignature;
import com.bumptech.glide.signature.ObjectKey;

import id.co.teldarel.myiconnet.data.model.local.PhotoDto;
import id.co.iconpln.icrm.customer.R;

import java.io.File;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Photo adapter; each PhotoDto shows a local file, a remote URL or an add-picture placeholder,
 * plus a remove button.
 */
public final class PhotoListAdapter extends LoadingListAdapter {

    public PhotoListAdapter(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public final void prepareLoadingView() {

    }

    @Override
    public final BaseViewHolder createItemViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // getListener throws unless listener is set before the first photo row is created.
        return new PhotoViewHolder(getListener(), android.support.v4.media.b_2.m(parent, R.layout.item_photo, parent, false, "from(parent.context).inf…tem_photo, parent, false)"));
    }

    @Override
    public final void bindItem(BaseViewHolder holder, Object item) {
        // Loading rows get no binding here.
        if(holder instanceof PhotoViewHolder){
            PhotoDto data = (PhotoDto) item;
            PhotoViewHolder holder1 = (PhotoViewHolder) holder;
            // A null item, from a position past the list, leaves the holder untouched.
            if(data != null) {

                // The remove button shows only for photos with isDummy exactly FALSE that have a
                // URI or URL. A null isDummy hides it, like a dummy.
                if (Intrinsics.areEqual(data.isDummy(), Boolean.FALSE)) {
                    if(data.getUriImage() != null || data.getUrl() != null) {
                        ((AppCompatImageView) holder1.itemView.findViewById(R.id.image_remove_photo)).setVisibility(View.VISIBLE);
                    }else{
                        ((AppCompatImageView) holder1.itemView.findViewById(R.id.image_remove_photo)).setVisibility(View.GONE);
                    }
                } else {
                    ((AppCompatImageView) holder1.itemView.findViewById(R.id.image_remove_photo)).setVisibility(View.GONE);
                }

                // A URI takes priority over a URL, but the image is then loaded from getFile(),
                // not from the URI.
                if(data.getUriImage() != null) {
                     RequestManager viewGroup = Glide.with(holder1.itemView.getContext());

                    File image = data.getFile();
                    RequestBuilder builder = viewGroup.asDrawable();
                    builder.T = image;
                    builder.V = true;
                    builder.into((AppCompatImageView) holder1.itemView.findViewById(R.id.img_photo));
                }else if(data.getUrl() != null){
                    Glide.with(holder1.itemView.getContext())
                            .load(data.getUrl())
                            .into((AppCompatImageView) holder1.itemView.findViewById(R.id.img_photo));
                }else{
                    // With neither URI nor URL, the add-picture drawable is shown as a
                    // placeholder.
                    RequestManager viewGroup = Glide.with(holder1.itemView.getContext());
                    Integer image = id.co.iconpln.icrm.customer.R.drawable.ic_add_picture;
                    RequestBuilder builder = viewGroup.asDrawable();
                    builder.T = image;
                    builder.V = true;
                    Context context = builder.O;
                    ConcurrentHashMap concurrentHashMap = ApplicationVersionSignature.a;

                    // Resource images are keyed by the app version and the UI night mode.
                    String packageName = context.getPackageName();
                    // One version key per package, shared by all loads. putIfAbsent keeps the
                    // first key stored if two threads race, so every resource load uses the same
                    // key.
                    Key key = (Key) ApplicationVersionSignature.a.get(packageName);
                    if (key == null) {
                        PackageInfo packageInfo = getPackageInfo(context);
                        // Without package info, a random key is cached for this process, so
                        // placeholder cache entries from other runs are not reused.
                        String versionCode = packageInfo != null ? String.valueOf(packageInfo.versionCode) : UUID.randomUUID().toString();
                        key = new ObjectKey(versionCode);
                        Key alreadyPut = (Key) ApplicationVersionSignature.a.putIfAbsent(packageName, key);
                        key = alreadyPut != null ? alreadyPut : key;
                    }

                    // 48 is Configuration.UI_MODE_NIGHT_MASK, so night mode gives 32 and day mode
                    // 16. A theme switch therefore gets a separate cache entry.
                    int nightMode = context.getResources().getConfiguration().uiMode & 48;
                    AndroidResourceSignature signature = new AndroidResourceSignature(nightMode, key);
                    builder.apply((RequestOptions) new RequestOptions().signature(signature)).into((AppCompatImageView) holder1.itemView.findViewById(R.id.img_photo));
                }

                ((CardView) holder1.itemView.findViewById(R.id.layout_image)).setOnClickListener(new PhotoClickListener(data,holder1));
                ((AppCompatImageView) holder1.itemView.findViewById(R.id.image_remove_photo)).setOnClickListener(new PhotoClickListener((PhotoViewHolder) holder1,data));

                Unit unit = Unit.INSTANCE;
            }
        }
    }

    private final PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 request no optional package fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            String packageName = context.getPackageName();
            // A missing package yields null, which the caller replaces with a random key.
            return null;
        }
    }

    public static final class PhotoAdapterConstants {
        private PhotoAdapterConstants() {
        }

        public PhotoAdapterConstants(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    static {
        new PhotoAdapterConstants(null);
    }

    public final class PhotoViewHolder extends BaseViewHolder<PhotoDto> {

        public PhotoViewHolder(OnItemClickListener<? super PhotoDto> listener, View itemView) {
            super(listener, itemView);
        }
    }
}
