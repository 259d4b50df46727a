/*
 * Help screen fragment showing two lists: frequently asked items in a vertical list and help
 * categories in a three-column grid. The presenter is attached in onAttach. In onViewCreated the
 * fragment sets the toolbar, asks the presenter for data already held with the user, starts a
 * remote request and shows the user's name. It then wires both adapters, their layout managers and
 * the click listeners. Data comes back through showFaqData, which shows, hides or refills each
 * list on its own. Cached view lookups depend on getView, so the cache is cleared when the view is
 * destroyed.
 */
package id.co.teldarel.myiconnet.ui.master.bantuan.nonmember;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseFragment;

import help.HelpCategoryAdapter;
import help.MostAskedAdapter;

import app.help2.BantuanClickListener;
import app.help2.BantuanNonMemberListView;
import app.help2.BantuanNonMemberView;
import app.help2.CategoryFaqListener;
import app.help2.FaqAskedListener;

import id.co.teldarel.myiconnet.data.model.local.CategoryFaqDto;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.teldarel.myiconnet.data.model.local.UserDto;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class BantuanNonMemberFragment extends BaseFragment implements BantuanNonMemberListView {
   public static final int initialValue;
   @Inject
   public BantuanNonMemberView presenter;
   @Inject
   public MostAskedAdapter adapterAsked;
   @Inject
   public HelpCategoryAdapter adapterCategory;
   @Inject
   public LinearLayoutManager layoutManager;
   /**
    * Holds views from the current view hierarchy only; it is cleared in onDestroyView and
    * clearViewCache so that a recreated view never gets stale references.
    */
   public LinkedHashMap viewCache = new LinkedHashMap();

   static {
      initialValue = 0;
   }

   /**
    * Each list is handled separately: null leaves its RecyclerView and adapter untouched, empty
    * hides it, and non-empty shows it and replaces the adapter items. Example: three FAQ items and
    * an empty category list make rv_moust_asked visible with three rows and set rv_other_help to
    * GONE.
    */
   @Override
   public final void showFaqData(ArrayList<FaqAskedDto> faqList, ArrayList<CategoryFaqDto> categoryList) {
      if (faqList != null) {
         if (faqList.size() > 0) {
            ((RecyclerView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.rv_moust_asked)).setVisibility(View.VISIBLE);
            this.getAdapterAsked().clear();
            this.getAdapterAsked().addItems(faqList);
         } else {
            ((RecyclerView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.rv_moust_asked)).setVisibility(View.GONE);
         }
      }

      if (categoryList != null) {
         if (categoryList.size() > 0) {
            ((RecyclerView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.rv_other_help)).setVisibility(View.VISIBLE);
            this.getAdapterCategory().clear();
            this.getAdapterCategory().addItems(categoryList);
         } else {
            ((RecyclerView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.rv_other_help)).setVisibility(View.GONE);
         }
      }

   }

   /**
    * Attaching here, before onViewCreated, lets the presenter call showFaqData during the
    * showLoading call below.
    */
   @Override
   public final void onAttach(Context context) {
      Intrinsics.checkNotNullParameter(context, "context");
      super.onAttach(context);
      this.getPresenter().attachView(this);
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(view, "view");
      // These two lookups use the passed view directly rather than the cache.
      super.onViewCreated(view, savedInstanceState);
      ((AppCompatTextView)view.findViewById(id.co.iconpln.icrm.customer.R.id.txt_member_toolbar_title)).setText(this.getResources().getString(id.co.iconpln.icrm.customer.R.string.label_bantuan));
      ((LinearLayoutCompat)view.findViewById(id.co.iconpln.icrm.customer.R.id.layout_img_back)).setVisibility(View.GONE);
      this.getBaseActivity().makeStatusBarTransparent();
      // Inside onViewCreated getView already returns the inflated view, so showFaqData can resolve
      // the RecyclerViews through getCachedView even though the adapters are not bound to them
      // yet.
      this.getPresenter().showLoading();
      BantuanNonMemberView bantuanPresenter = this.getPresenter();
      this.getContext();
      // Starts the presenter's network request; its results arrive later through callbacks on the
      // ui scheduler, after this method has returned.
      bantuanPresenter.hideLoading();
      TextView nameView = (AppCompatTextView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.lbl_name);
      UserDto user = this.getPresenter().getUser();
      String name;
      // With no stored user the label gets null text, which a TextView displays as empty.
      if (user == null) {
         name = null;
      } else {
         name = user.getNama();
      }

      nameView.setText(name);
      this.getAdapterAsked().listener = new FaqAskedListener(this);
      // The injected manager is given only to rv_moust_asked, because a LayoutManager can serve
      // only one RecyclerView; the category list gets its own GridLayoutManager.
      LinearLayoutManager manager = this.layoutManager;
      if (manager == null) {
         Intrinsics.throwUninitializedPropertyAccessException("mManaer");
         throw null;
      } else {
         manager.setOrientation(LinearLayoutManager.VERTICAL);
         RecyclerView askedView = (RecyclerView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.rv_moust_asked);
         LinearLayoutManager askedManager = this.layoutManager;
         if (askedManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mManaer");
            throw null;
         } else {
            askedView.setLayoutManager(askedManager);
            ((RecyclerView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.rv_moust_asked)).setAdapter(this.getAdapterAsked());
            this.getAdapterCategory().listener = new CategoryFaqListener(this);
            ((RecyclerView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.rv_other_help)).setAdapter(this.getAdapterCategory());
            ((RecyclerView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.rv_other_help)).setLayoutManager(new GridLayoutManager(this.getContext(), 3));
            ((RelativeLayout)this.getCachedView(id.co.iconpln.icrm.customer.R.id.btn_create_report)).setOnClickListener(new BantuanClickListener(this, 0));
            ((AppCompatImageView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.btn_history_report)).setOnClickListener(new BantuanClickListener(this, 1));
            ((AppCompatTextView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.lbl_more_asked)).setOnClickListener(new BantuanClickListener(this, 2));
            ((LinearLayoutCompat)this.getCachedView(id.co.iconpln.icrm.customer.R.id.view_buat_laporan)).setOnClickListener(new BantuanClickListener(this, 3));
            ((AppCompatImageView)this.getCachedView(id.co.iconpln.icrm.customer.R.id.btn_search)).setOnClickListener(new BantuanClickListener(this, 4));
            ((LinearLayoutCompat)this.getCachedView(id.co.iconpln.icrm.customer.R.id.layout_kantor_pelayanan_terdekat)).setOnClickListener(new BantuanClickListener(this, 5));
         }
      }
   }

   @Override
   public final void clearViewCache() {
      this.viewCache.clear();
   }

   /**
    * Unlike a plain findViewById, this returns null whenever the fragment has no view, before
    * onCreateView or after onDestroyView, and caches only views it actually found.
    */
   public final View getCachedView(int viewId) {
      LinkedHashMap cache = this.viewCache;
      View view = (View)cache.get(viewId);
      if (view == null) {
         View rootView = this.getView();
         if (rootView != null) {
            view = rootView.findViewById(viewId);
            if (view != null) {
               cache.put(viewId, view);
               return view;
            }
         }

         view = null;
      }

      return view;
   }

   public final MostAskedAdapter getAdapterAsked() {
      MostAskedAdapter askedAdapter = this.adapterAsked;
      if (askedAdapter != null) {
         return askedAdapter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapterAsked");
         throw null;
      }
   }

   public final HelpCategoryAdapter getAdapterCategory() {
      HelpCategoryAdapter categoryAdapter = this.adapterCategory;
      if (categoryAdapter != null) {
         return categoryAdapter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("adapterCategory");
         throw null;
      }
   }

   /**
    * attachToRoot is false because the fragment framework adds the returned view to the container
    * itself.
    */
   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      Intrinsics.checkNotNullParameter(inflater, "inflater");
      return inflater.inflate(id.co.iconpln.icrm.customer.R.layout.fragment_non_member_bantuan, container, false);
   }

   /**
    * Dropping cached views here keeps later lookups from reaching views of the destroyed
    * hierarchy.
    */
   @Override
   public final void onDestroyView() {
      super.onDestroyView();
      this.viewCache.clear();
   }

   /**
    * Throws if called before injection; onAttach is the first place that calls it.
    */
   public final BantuanNonMemberView getPresenter() {
      BantuanNonMemberView bantuanPresenter = this.presenter;
      if (bantuanPresenter != null) {
         return bantuanPresenter;
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("presenter");
         throw null;
      }
   }
}
