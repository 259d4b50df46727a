/*
 * Lists payment methods in a RecyclerView. onCreate sets up the toolbar, attaches itself to the
 * injected presenter and starts loadPaymentMethods. It then gives the injected adapter its click
 * listener and callbacks and binds it to rv_pembayaran with the injected layout manager set to
 * vertical. Results come back through showPaymentMethods, which replaces the adapter's rows, and
 * errors come back through showMessage as a warning. View lookups go through the id cache in
 * findCachedView.
 */
package id.co.teldarel.myiconnet.ui.metode;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseActivity;

import accountlink.ToolbarClickListener;

import id.co.teldarel.myiconnet.data.model.local.MetodeBayar;
import id.co.iconpln.icrm.customer.R;

import app.payment.ui.PaymentMethodCallbacks;
import app.payment.ui.PaymentMethodClickListener;
import app.payment.ui.PaymentMethodListView;
import app.payment.ui.PaymentMethodView;

import app.payment.PaymentMethodAdapter;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import javax.inject.Inject;

public final class MetodePembayaranActivity extends BaseActivity implements PaymentMethodListView {

    @Inject
    public PaymentMethodView presenter;
    @Inject
    public PaymentMethodAdapter adapter;
    /**
     * A LayoutManager can be attached to only one RecyclerView at a time, so the injected instance
     * must not already belong to another list.
     */
    @Inject
    public LinearLayoutManager layoutManager;

    public static final MetodePembayaranActivity.Companion Companion =
            new MetodePembayaranActivity.Companion((DefaultConstructorMarker) null);

    public LinkedHashMap _$_findViewCache = new LinkedHashMap();

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_metode_pembayaran);
        ((AppCompatTextView)this.findCachedView(R.id.txt_member_toolbar_title)).setText(this.getResources().getString(R.string.label_metode_pembayaran));
        ((LinearLayoutCompat)this.findCachedView(R.id.layout_img_back)).setVisibility(View.VISIBLE);
        // The view must be attached before loadPaymentMethods starts the request, because the results
        // arrive through showPaymentMethods.
        this.presenter.attachView(this);
        this.makeStatusBarTransparent();
        ((LinearLayoutCompat)this.findCachedView(R.id.layout_img_back)).setOnClickListener(new ToolbarClickListener(this, 22));
        // Loading starts before the adapter gets its listeners and is bound. showPaymentMethods
        // only touches the adapter, so it does not depend on the RecyclerView being set up yet.
        this.presenter.loadPaymentMethods();
        this.getAdapter().clickListener = new PaymentMethodClickListener();
        // Both listeners are assigned as public fields of the adapter, and PaymentMethodCallbacks
        // is given this activity.
        this.getAdapter().listener = new PaymentMethodCallbacks(this);
        this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        RecyclerView recyclerView = (RecyclerView)this.findCachedView(R.id.rv_pembayaran);
        recyclerView.setLayoutManager(this.layoutManager);
        ((RecyclerView)this.findCachedView(R.id.rv_pembayaran)).setAdapter(this.getAdapter());
    }

    @Override
    public final void showPaymentMethods(ArrayList<MetodeBayar> paymentMethods) {
        // Clearing first makes each call a full replacement, so a null list leaves the adapter
        // empty instead of keeping the old rows.
        this.getAdapter().clear();
        if (paymentMethods != null) {
            this.getAdapter().addAll(paymentMethods);
        }

    }

    @Override
    public final void showMessage(String message) {
        this.showWarning(message);
    }

    /**
     * Memoizes findViewById by id. A missing id returns null without being cached, and callers
     * cast the result directly.
     */
    public final View findCachedView(int viewId) {
        LinkedHashMap cache = this._$_findViewCache;
        View view = (View)cache.get(viewId);
        if (view == null) {
            view = this.findViewById(viewId);
            if (view == null) {
                return null;
            }

            cache.put(viewId, view);
        }

        return view;
    }

    /**
     * Returns the injected adapter unchanged; onCreate and showPaymentMethods reach it only
     * through this getter.
     */
    public final PaymentMethodAdapter getAdapter() {
        return this.adapter;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
