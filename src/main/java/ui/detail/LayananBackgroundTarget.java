/*
 * Glide target that uses a loaded drawable as the background of the service detail screen. When
 * the image is ready, onResourceReady picks one of two root layouts in the activity from the
 * offer's service id and sets the drawable on it.
 */
package ui.detail;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.teldarel.myiconnet.ui.layanan.layanandetail.LayananDetailActivity;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.Intrinsics;

public final class LayananBackgroundTarget extends CustomTarget<Drawable> {
   /**
    * Offer whose service id decides which root layout receives the drawable.
    */
   public final PaketOfferDto dto;
   /**
    * Activity whose cached views provide both candidate root layouts.
    */
   public final LayananDetailActivity activity;

   public LayananBackgroundTarget(PaketOfferDto dto, LayananDetailActivity activity) {
      super();
      this.dto = dto;
      this.activity = activity;
   }

   /**
    * Clearing the load is ignored, so the background stays as it is.
    */
   @Override
   public final void onLoadCleared(Drawable placeholder) {
   }

   /**
    * The transition argument is not used, so the drawable is applied directly as the background.
    */
   @Override
   public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
      // Intrinsics.areEqual is null-safe, so a null service id also goes to the add-on layout, as
      // does "11", while only "10" reaches the internet layout.
      Drawable resources = (Drawable)resource;
      // Service id "10" uses the internet layout, all others the add-on layout
      if (!Intrinsics.areEqual(this.dto.getIdLayanan(), "10")) {
         ((ConstraintLayout)this.activity.findViewCached(R.id.layout_root_layanan_detail_layanan_addon)).setBackground(resources);
      } else {
         ((ConstraintLayout)this.activity.findViewCached(R.id.layout_root_layanan_detail_layanan_internet)).setBackground(resources);
      }

   }
}
