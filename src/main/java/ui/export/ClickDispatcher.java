/*
 * Routes a click to one of many handlers, chosen by an integer kind, using an untyped target and
 * payload that the creator pairs with that kind. Each case casts target and payload to its own
 * types, so a mismatched trio fails with ClassCastException at click time, not at construction.
 * Most kinds pass the holder's adapter position, the bound item and an action code to the holder's
 * listener. Kind 0 adds a debounce, kind 2 forwards a product value to a sheet's listener, and
 * kind 11 renders a receipt view to a PDF and shares it.
 */
package ui.export;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.pdf.PdfDocument;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.billing.BillingHistoryAdapter;
import app.customer.CategoryAdapter;
import app.customer.ProductDetailSheet;
import app.customer.TrackingAdapter;
import app.home.adapter.NewsAdapter;
import app.home.adapter.RatingAdapter;
import app.home.adapter.TrackingDashboardAdapter;
import app.list.OnItemClickListener;
import notifikasiadapter.NotifikasiAdapter;
import app.offer.AddonOfferAdapter;
import app.offer.InternetOfferAdapter;
import app.payment.PaymentMethodAdapter;
import app.promo.PromoAdapter;
import activation.ActivationTrackingAdapter;
import id.co.teldarel.myiconnet.ui.komplain.adapter.LacakKomplainAdapter;
import connectedaccount.ConnectedAccountAdapter;
import help.HelpCategoryAdapter;
import help.MostAskedAdapter;

import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.data.model.local.AkunTerhubungDto;
import id.co.teldarel.myiconnet.data.model.local.CategoryFaqDto;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.teldarel.myiconnet.data.model.local.KategoriGangguanDto;
import id.co.teldarel.myiconnet.data.model.local.KomplainDto;
import id.co.teldarel.myiconnet.data.model.local.MetodeBayar;
import id.co.teldarel.myiconnet.data.model.local.MetodePembayaranDto;
import id.co.teldarel.myiconnet.data.model.local.NewsDto;
import id.co.teldarel.myiconnet.data.model.local.NotifikasiDto;
import id.co.teldarel.myiconnet.data.model.local.PaketOfferDto;
import id.co.teldarel.myiconnet.data.model.local.ProdukDto;
import id.co.teldarel.myiconnet.data.model.local.PromoDto;
import id.co.teldarel.myiconnet.data.model.local.RatingPetugasDto;
import id.co.teldarel.myiconnet.data.model.local.RincianTagihanDto;
import id.co.teldarel.myiconnet.data.model.local.TrackingDashbordDto;
import id.co.teldarel.myiconnet.ui.master.aktifitas.riwayattagihan.detailtagihan.DetailTagihanActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ClickDispatcher implements View.OnClickListener {

  // Selects which click handler runs for target and payload
  public final int kind;
  /**
   * The object whose state or listener the chosen case uses: a view holder for the list kinds, a
   * sheet for kind 2, an activity for kind 11.
   */
  public final Object target;
  /**
   * The data handed to that listener; for kind 0 it is the debounce handler rather than an item.
   */
  public final Object payload;

  @Override
  public void onClick(View view) {
    // Any value outside 0 to 20, including negatives, falls through to the default notification
    // case.
    switch (this.kind) {
      case 0: {
        FileListAdapter.FileViewHolder holder = (FileListAdapter.FileViewHolder) this.target;
        DebouncedClickHandler listener = (DebouncedClickHandler) this.payload;

        // RecyclerView returns NO_POSITION (-1) while the holder has no bound position, and that
        // value is passed on unchanged.
        int index = holder.getBindingAdapterPosition();

        long now = SystemClock.uptimeMillis();
        // lastClickTime starts at 0 and uptime counts from boot, so the first click normally
        // passes. The time is updated even for dropped clicks: taps at 1000, 1300 and 1600 ms fire
        // only the first, since each later gap is 300 ms. A gap of exactly 600 is also dropped,
        // because the test is strictly greater.
        long delay = now - listener.lastClickTime;
        listener.lastClickTime = now;

        // Ignore clicks within 600 ms of the previous one
        if (delay > 600) {
          listener.onItemClicked(index);
        }
        return;
      }
      case 1: {
        ConnectedAccountAdapter.ConnectedAccountViewHolder holder = (ConnectedAccountAdapter.ConnectedAccountViewHolder) this.target;
        AkunTerhubungDto data = (AkunTerhubungDto) this.payload;
        // The binding position is relative to the adapter that bound this holder.
        holder.listener.onItemClick(holder.getBindingAdapterPosition(), data, 1);
        return;
      }
      case 2: {
        ProductDetailSheet sheet = (ProductDetailSheet) this.target;
        ProdukDto product = (ProdukDto) this.payload;
        // With a null listener the click does nothing; otherwise only the value of
        // getIdPelangganProduk is forwarded, not the product itself.
        ProductDetailSheet.VaSelectionListener listener = sheet.getVaListener();
        if (listener != null) {
          listener.onVaSelected(product.getIdPelangganProduk());
        }
        return;
      }
      case 3: {
        CategoryAdapter.CategoryViewHolder holder = (CategoryAdapter.CategoryViewHolder) this.target;
        KategoriGangguanDto data = (KategoriGangguanDto) this.payload;
        holder.listener.onItemClick(holder.getBindingAdapterPosition(), data, 1);
        return;
      }
      case 4: {
        TrackingAdapter.TrackingViewHolder holder = (TrackingAdapter.TrackingViewHolder) this.target;
        ActivationTrackingDto data = (ActivationTrackingDto) this.payload;
        // The absolute position counts across the whole RecyclerView and differs from the binding
        // position when this adapter is combined with others; kinds 4, 6, 7, 8 and 10 use it.
        holder.listener.onItemClick(holder.getAbsoluteAdapterPosition(), data, 1);
        return;
      }
      case 5: {
        LacakKomplainAdapter.KomplainViewHolder holder = (LacakKomplainAdapter.KomplainViewHolder) this.target;
        KomplainDto data = (KomplainDto) this.payload;
        holder.listener.onItemClick(holder.getBindingAdapterPosition(), data, 1);
        return;
      }
      case 6: {
        ActivationTrackingAdapter.ActivationTrackingViewHolder holder = (ActivationTrackingAdapter.ActivationTrackingViewHolder) this.target;
        ActivationTrackingDto data = (ActivationTrackingDto) this.payload;
        holder.listener.onItemClick(holder.getAbsoluteAdapterPosition(), data, 1);
        return;
      }
      case 7: {
        AddonOfferAdapter.AddonViewHolder holder = (AddonOfferAdapter.AddonViewHolder) this.target;
        PaketOfferDto data = (PaketOfferDto) this.payload;
        holder.listener.onItemClick(holder.getAbsoluteAdapterPosition(), data, 1);
        return;
      }
      case 8: {
        InternetOfferAdapter.InternetViewHolder holder = (InternetOfferAdapter.InternetViewHolder) this.target;
        PaketOfferDto data = (PaketOfferDto) this.payload;
        holder.listener.onItemClick(holder.getAbsoluteAdapterPosition(), data, 1);
        return;
      }
      case 9: {
        // Written fully qualified because a different class with the same simple name is imported
        // and used by kind 16.
        adapter.TrackingDashboardAdapter.TrackingViewHolder holder = (adapter.TrackingDashboardAdapter.TrackingViewHolder) this.target;
        TrackingDashbordDto data = (TrackingDashbordDto) this.payload;
        holder.listener.onItemClick(holder.getBindingAdapterPosition(), data, 1);
        return;
      }
      case 10: {
        BillingHistoryAdapter.BillingViewHolder holder = (BillingHistoryAdapter.BillingViewHolder) this.target;
        RincianTagihanDto data = (RincianTagihanDto) this.payload;
        holder.listener.onItemClick(holder.getAbsoluteAdapterPosition(), data, 1);
        return;
      }
      case 11: {
        DetailTagihanActivity activity = (DetailTagihanActivity) this.target;
        RincianTagihanDto rincian = (RincianTagihanDto) this.payload;
        // The receipt binding gets this bill's total and status before measuring, so the rendered
        // size reflects the new text.
        activity.resiBinding.lblTotalPembayaran.setText(rincian.getRpTotalTagihan());
        activity.resiBinding.lblStatusTransaksi.setText(rincian.getStatusPembayaran());
        View root = activity.resiBinding.root;
        // UNSPECIFIED with size 0 lets the root take the size its content asks for, and laying it
        // out at the origin fixes those bounds so draw renders at that size.
        root.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        // A zero measured width or height makes createBitmap throw IllegalArgumentException, which
        // is not inside the try block and escapes onClick.
        PdfDocument document = new PdfDocument();
        // The bitmap takes the view's measured size, so the page matches the whole view.
        Bitmap bitmap = Bitmap.createBitmap(root.getMeasuredWidth(), root.getMeasuredHeight(),
            Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // One page, numbered 1 and sized exactly to the bitmap, so each bitmap pixel maps to one
        // PDF point.
        PdfDocument.Page page = document.startPage(new PdfDocument.PageInfo.Builder(bitmap.getWidth(),
            bitmap.getHeight(), 1).create());
        Paint paint = new Paint();
        Canvas canvas = page.getCanvas();
        try {
          canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
          document.finishPage(page);
          // The file goes into the app's external Downloads files directory, named after the
          // bill's customer id, so exporting the same customer again overwrites the earlier file.
          File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
              rincian.getIdPelanggan() + ".pdf");
          // try-with-resources closes the stream before the file is shared, and also when writeTo
          // fails.
          try (FileOutputStream pdfStream = new FileOutputStream(file)) {
            document.writeTo(pdfStream);
          }
          // Makes the file readable by everyone, not just the owner.
          file.setReadable(true, false);
          // The authority must match a FileProvider declared for this app with a path covering
          // this directory; otherwise getUriForFile throws IllegalArgumentException, which the
          // IOException catch does not handle.
          Uri uri = FileProvider.getUriForFile(activity, "id.co.iconpln.icrm.customer.provider", file);
          Intent intent = new Intent(Intent.ACTION_SEND);
          intent.setType("application/pdf");
          // setFlags replaces any existing flags; the read grant lets the chosen app open the
          // content URI.
          intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
          intent.putExtra(Intent.EXTRA_STREAM, uri);
          activity.startActivity(Intent.createChooser(intent, "Choose Method"));
          // Shown as soon as the chooser is launched, before any target app has received the file.
          Toast.makeText(activity, "Success PDF", Toast.LENGTH_SHORT).show();
        } catch (IOException e) {
          e.printStackTrace();
          Toast.makeText(activity, "Gagal PDF", Toast.LENGTH_SHORT).show();
        }
        // Runs after both the success and the IOException paths, releasing the document's
        // resources.
        document.close();
        return;
      }
      case 12: {
        HelpCategoryAdapter.HelpCategoryViewHolder holder = (HelpCategoryAdapter.HelpCategoryViewHolder) this.target;
        CategoryFaqDto data = (CategoryFaqDto) this.payload;
        OnItemClickListener<CategoryFaqDto> listener = holder.listener;
        // A null listener makes this click a no-op.
        if (listener != null) {
          listener.onItemClick(holder.getBindingAdapterPosition(), data, 1);
        }
        return;
      }
      case 13: {
        MostAskedAdapter.MostAskedViewHolder holder = (MostAskedAdapter.MostAskedViewHolder) this.target;
        FaqAskedDto data = (FaqAskedDto) this.payload;
        holder.listener.onItemClick(holder.getBindingAdapterPosition(), data, 1);
        return;
      }
      case 14: {
        RatingAdapter.RatingViewHolder holder = (RatingAdapter.RatingViewHolder) this.target;
        RatingPetugasDto data = (RatingPetugasDto) this.payload;
        holder.listener.onItemClick(holder.getBindingAdapterPosition(), data, 1);
        return;
      }
      case 15: {
        NewsAdapter.NewsViewHolder holder = (NewsAdapter.NewsViewHolder) this.target;
        NewsDto data = (NewsDto) this.payload;
        holder.listener.onItemClick(holder.getBindingAdapterPosition(), data, 1);
        return;
      }
      case 16: {
        TrackingDashboardAdapter.TrackingViewHolder holder = (TrackingDashboardAdapter.TrackingViewHolder) this.target;
        TrackingDashbordDto data = (TrackingDashbordDto) this.payload;
        holder.listener.onItemClick(holder.getBindingAdapterPosition(), data, 1);
        return;
      }
      case 17: {
        // A separate NewsAdapter class, distinct from the imported one used by kind 15, so it is
        // written fully qualified.
        news.NewsAdapter.NewsViewHolder holder = (news.NewsAdapter.NewsViewHolder) this.target;
        NewsDto data = (NewsDto) this.payload;
        holder.listener.onItemClick(holder.getBindingAdapterPosition(), data, 1);
        return;
      }
      case 18: {
        PromoAdapter.PromoViewHolder holder = (PromoAdapter.PromoViewHolder) this.target;
        PromoDto data = (PromoDto) this.payload;
        holder.listener.onItemClick(holder.getBindingAdapterPosition(), data, 1);
        return;
      }
      case 19: {
        PaymentMethodAdapter.MetodeBayarViewHolder holder = (PaymentMethodAdapter.MetodeBayarViewHolder) this.target;
        MetodeBayar data = (MetodeBayar) this.payload;
        holder.listener.onItemClick(holder.getBindingAdapterPosition(), data, 1);
        return;
      }
      case 20: {
        // A separate PaymentMethodAdapter class from the imported one used by kind 19.
        app.home.adapter.PaymentMethodAdapter.PaymentViewHolder holder = (app.home.adapter.PaymentMethodAdapter.PaymentViewHolder) this.target;
        MetodePembayaranDto data = (MetodePembayaranDto) this.payload;
        // Passes action code 2 where every other onItemClick case passes 1.
        holder.listener.onItemClick(holder.getBindingAdapterPosition(), data, 2);
        return;
      }
      default: {
        // Reached for kind 21 and any other unlisted value.
        NotifikasiAdapter.NotifikasiViewHolder holder = (NotifikasiAdapter.NotifikasiViewHolder) this.target;
        NotifikasiDto data = (NotifikasiDto) this.payload;
        holder.listener.onItemClick(holder.getBindingAdapterPosition(), data, 1);
        return;
      }
    }
  }

  /**
   * Stores the three values without checking them; the kind must match the runtime types of target
   * and payload that its case expects.
   */
  public ClickDispatcher(Object adapterInstance, Object clickHandler, int kind) {
    this.kind = kind;
    this.target = adapterInstance;
    this.payload = clickHandler;
  }
}
