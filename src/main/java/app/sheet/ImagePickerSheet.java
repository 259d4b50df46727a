/*
 * Bottom sheet that lets the user pick camera or gallery as an image source and reports the choice
 * to its host. onAttach takes the host as the listener when the attaching Context implements
 * ImageSourceListener. onViewCreated then wires the three clickable views to onClick, which sends
 * "CAMERA" or "GALLERY" to that listener and closes the sheet. Views are looked up through
 * findViewCached, whose cache lasts only as long as the fragment's view.
 */
package app.sheet;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;

public final class ImagePickerSheet extends BottomSheetDialogFragment implements View.OnClickListener {
    /**
     * Set only in onAttach; it stays null when the host Context does not implement
     * ImageSourceListener.
     */
    public ImageSourceListener listener;
    /**
     * Maps view ids to views already found in the current view hierarchy; it is cleared in
     * onDestroyView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    public static interface ImageSourceListener {
        void onSourceSelected(String str);
    }

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        if (context instanceof ImageSourceListener) {
            this.listener = (ImageSourceListener) context;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // A null view yields a null id, which matches none of the branches below, so the click is
        // ignored.
        Integer clickedId = view != null ? Integer.valueOf(view.getId()) : null;
        boolean isCamera = Intrinsics.areEqual(clickedId, Integer.valueOf(R.id.layout_edit_image_from_camera));
        if (isCamera) {
            ImageSourceListener imageSourceListener = this.listener;
            // Without a listener from onAttach, a camera or gallery click throws instead of
            // dismissing the sheet.
            if (imageSourceListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buttonClickListener");
                throw null;
            }
            imageSourceListener.onSourceSelected("CAMERA");
            dismiss();
            return;
        }
        if (Intrinsics.areEqual(clickedId, Integer.valueOf(R.id.layout_edit_image_from_gallery))) {
            ImageSourceListener imageSourceListener2 = this.listener;
            if (imageSourceListener2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("buttonClickListener");
                throw null;
            }
            imageSourceListener2.onSourceSelected("GALLERY");
            dismiss();
            return;
        }
        // The close icon only calls dismiss() and notifies no listener.
        if (Intrinsics.areEqual(clickedId, Integer.valueOf(R.id.icon_profile_edit_image_close))) {
            dismiss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.fragment_image_picker, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing drops views from the destroyed hierarchy, so a recreated view is looked up
        // afresh instead of returning stale entries.
        this.viewCache.clear();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((LinearLayoutCompat) findViewCached(R.id.layout_edit_image_from_camera)).setOnClickListener(this);
        ((LinearLayoutCompat) findViewCached(R.id.layout_edit_image_from_gallery)).setOnClickListener(this);
        ((AppCompatImageView) findViewCached(R.id.icon_profile_edit_image_close)).setOnClickListener(this);
    }

    /**
     * Returns the cached view for the id, otherwise searches getView(). It returns null when there
     * is no root view yet or the id is absent. Such misses are not cached, so later calls retry
     * the lookup.
     */
    public View findViewCached(int viewId) {
        LinkedHashMap linkedHashMap = this.viewCache;
        View view = (View) linkedHashMap.get(Integer.valueOf(viewId));
        if (view != null) {
            return view;
        }
        View rootView = getView();
        if (rootView == null) {
            return null;
        }
        View viewFindViewById = rootView.findViewById(viewId);
        if (viewFindViewById == null) {
            return viewFindViewById;
        }
        linkedHashMap.put(Integer.valueOf(viewId), viewFindViewById);
        return viewFindViewById;
    }
}
