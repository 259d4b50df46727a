package ui.detail;

import android.graphics.drawable.Drawable;

import androidx.constraintlayout.widget.ConstraintLayout;

import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.teldarel.myiconnet.ui.layanan.layanandetail.LayananDetailActivity;
import id.co.iconpln.icrm.customer.R;

import ig.g_2;

/**
 * Applies a loaded drawable as the background of one of the two root layouts on the detail screen.
 */
public final class LayananBackgroundTarget extends w3.c_2 {
   public final PaketOfferDto dto;
   public final LayananDetailActivity activity;

   public LayananBackgroundTarget(PaketOfferDto dto, LayananDetailActivity activity) {
      super();
      this.dto = dto;
      this.activity = activity;
   }

   /**
    * The placeholder is ignored, so the background stays as it is while loading.
    */
   @Override
   public final void h(Drawable placeholder) {
   }

   @Override
   public final void e(Object resource, x3.b_2 transition) {
      // The resource must be a Drawable; any other type fails this cast.
      Drawable resources = (Drawable)resource;
      // Service id "10" uses the internet layout, all others the add-on layout
      if (!g_2.a(this.dto.getIdLayanan(), "10")) {
         ((ConstraintLayout)this.activity.findViewCached(R.id.layout_root_layanan_detail_layanan_addon)).setBackground(resources);
      } else {
         ((ConstraintLayout)this.activity.findViewCached(R.id.layout_root_layanan_detail_layanan_internet)).setBackground(resources);
      }

   }
}
