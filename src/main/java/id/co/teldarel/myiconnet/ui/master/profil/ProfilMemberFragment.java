/*
 * Shows the signed-in member's profile and opens a separate screen for each menu row tapped.
 * onAttach attaches the fragment to the injected presenter, and onCreateView inflates the layout.
 * onViewCreated fills in the name, customer id and photo from the presenter's user and makes the
 * fragment the click listener of seven rows. Views are found through findCachedView, whose map is
 * emptied in onDestroyView and clearViewCache, so cached views last only as long as one view
 * hierarchy. onClick maps the tapped row's id to an activity launch.
 */
package id.co.teldarel.myiconnet.ui.master.profil;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import app.ui.base.BaseFragment;

import id.co.iconpln.icrm.customer.R;
import id.co.teldarel.myiconnet.data.model.local.UserDto;
import id.co.teldarel.myiconnet.ui.akunterhubung.AkunTerhubungActivity;
import id.co.teldarel.myiconnet.ui.master.profil.about.Aboutctivity;
import id.co.teldarel.myiconnet.ui.master.profil.ketentuan.SyaratKetentuanActivity;
import id.co.teldarel.myiconnet.ui.master.profil.langganan.InfoLanggananActivity;
import id.co.teldarel.myiconnet.ui.master.profil.personal.PersonalActivity;
import id.co.teldarel.myiconnet.ui.master.profil.privasi.KebijakanPrivasiActivity;
import id.co.teldarel.myiconnet.ui.master.profil.tentang.TentangActivity;
import id.co.teldarel.myiconnet.util.widget.CircleImageView;
import id.co.teldarel.myiconnet.util.widget.ViewItemJustifyLine;

import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Objects;

import javax.inject.Inject;

import profil.ProfilMemberPresenter;

public final class ProfilMemberFragment extends BaseFragment implements View.OnClickListener
{
    @Inject
    public ProfilMemberPresenter presenter;

    /**
     * Maps a view id, boxed as Integer, to the View found under the fragment's root;
     * findCachedView fills it on demand.
     */
    public LinkedHashMap viewCache9 = new LinkedHashMap();

    @Override
    public void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // The presenter must already be injected when this runs, or getPresenter throws.
        getPresenter().attachView(this);
    }

    @Override
    public void onClick(View view) {
        // A null view leaves num null, so every id test fails and nothing is started.
        Integer num = null;
        if (view != null) {
            num = view.getId();
        }
        // Each level tests one row id and falls through to the next test when it does not match;
        // the matching launch is in that level's else branch. For example, view_informasi_data
        // opens PersonalActivity in the outermost else. Ids not listed start nothing.
        if (num == null || num.intValue() != R.id.view_informasi_data) {
            if (num == null || num.intValue() != R.id.view_informasi_langganan) {
                if (num == null || num.intValue() != R.id.view_tentang_myiconnet) {
                    if (num == null || num.intValue() != R.id.view_about_app) {
                        if (num == null || num.intValue() != R.id.view_syarat_ketentuan) {
                            if (num == null || num.intValue() != R.id.view_kebijakan_privasi) {
                                // Only this innermost test starts its activity on a match rather
                                // than in an else branch.
                                if (num != null && num.intValue() == R.id.view_akun_terhubung) {
                                    AkunTerhubungActivity.Companion companion = AkunTerhubungActivity.Companion;
                                    Context context = getContext();
                                    // getContext returns null once the fragment is detached;
                                    // checkNotNull then throws instead of starting the activity.
                                    Intrinsics.checkNotNull(context);
                                    // The companion is only checked for null; the Intent is built
                                    // straight from the activity class.
                                    Objects.requireNonNull(companion);
                                    startActivity(new Intent(context, AkunTerhubungActivity.class));
                                }
                            } else {
                                KebijakanPrivasiActivity.Companion companion = KebijakanPrivasiActivity.Companion;
                                Context context = getContext();
                                Intrinsics.checkNotNull(context);
                                Objects.requireNonNull(companion);
                                startActivity(new Intent(context, KebijakanPrivasiActivity.class));
                            }
                        } else {
                            SyaratKetentuanActivity.Companion companion = SyaratKetentuanActivity.Companion;
                            Context context = getContext();
                            Intrinsics.checkNotNull(context);
                            Objects.requireNonNull(companion);
                            startActivity(new Intent(context, SyaratKetentuanActivity.class));
                        }
                    } else {
                        Aboutctivity.Companion companion = Aboutctivity.Companion;
                        Context context = getContext();
                        Intrinsics.checkNotNull(context);
                        Objects.requireNonNull(companion);
                        startActivity(new Intent(context, Aboutctivity.class));
                    }
                } else {
                    TentangActivity.Companion companion = TentangActivity.Companion;
                    Context context = getContext();
                    Intrinsics.checkNotNull(context);
                    Objects.requireNonNull(companion);
                    startActivity(new Intent(context, TentangActivity.class));
                }
            } else {
                InfoLanggananActivity.Companion companion = InfoLanggananActivity.Companion;
                Context context = getContext();
                Intrinsics.checkNotNull(context);
                Objects.requireNonNull(companion);
                startActivity(new Intent(context, InfoLanggananActivity.class));
            }
        } else {
            PersonalActivity.Companion companion = PersonalActivity.Companion;
            Context context = getContext();
            Intrinsics.checkNotNull(context);
            Objects.requireNonNull(companion);
            // Each launch uses a plain Intent with no extras, so the target screen has to get its
            // data elsewhere.
            startActivity(new Intent(context, PersonalActivity.class));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Name and customer id are set here through the passed-in view, and again below through
        // findCachedView. Each getUser call reads from the presenter afresh, and a null user
        // leaves the text null.
        AppCompatTextView appCompatTextView = (AppCompatTextView)view.findViewById(R.id.txt_member_profile_toolbar_title);
        UserDto userDto = getPresenter().getUser();
        appCompatTextView.setText(userDto == null ? null : userDto.getNama());
        AppCompatTextView appCompatTextView2 = (AppCompatTextView)view.findViewById(R.id.text_member_id);
        UserDto userDto2 = getPresenter().getUser();
        appCompatTextView2.setText(userDto2 == null ? null : userDto2.getIdPelanggan());
        // The status bar is made transparent before the toolbar layout is shown.
        getBaseActivity2().makeStatusBarTransparent();
        ((RelativeLayout)findCachedView(R.id.layout_toolbar_profile)).setVisibility(View.VISIBLE);
        AppCompatTextView appCompatTextView3 = (AppCompatTextView)findCachedView(R.id.txt_member_profile_toolbar_title);
        UserDto userDto3 = getPresenter().getUser();
        appCompatTextView3.setText(userDto3 == null ? null : userDto3.getNama());
        AppCompatTextView appCompatTextView4 = (AppCompatTextView)findCachedView(R.id.text_member_id);
        UserDto userDto4 = getPresenter().getUser();
        appCompatTextView4.setText(userDto4 == null ? null : userDto4.getIdPelanggan());
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        // Glide shows the placeholder drawable until the user's photo loads into the
        // CircleImageView.
        RequestManager requests = Glide.with(context);
        UserDto userDto5 = getPresenter().getUser();
        // A null user gives a null load model for the photo.
        requests.load(userDto5 != null ? userDto5.getPhoto() : null).placeholder(id.co.iconpln.icrm.customer.R.drawable.ic_empty_user_profile).into((CircleImageView)findCachedView(R.id.img_profile));
        ((ViewItemJustifyLine)findCachedView(R.id.view_informasi_data)).setOnClickListener((View.OnClickListener)this);
        ((ViewItemJustifyLine)findCachedView(R.id.view_informasi_langganan)).setOnClickListener((View.OnClickListener)this);
        ((ViewItemJustifyLine)findCachedView(R.id.view_akun_terhubung)).setOnClickListener((View.OnClickListener)this);
        ((ViewItemJustifyLine)findCachedView(R.id.view_tentang_myiconnet)).setOnClickListener((View.OnClickListener)this);
        ((ViewItemJustifyLine)findCachedView(R.id.view_syarat_ketentuan)).setOnClickListener((View.OnClickListener)this);
        ((ViewItemJustifyLine)findCachedView(R.id.view_kebijakan_privasi)).setOnClickListener((View.OnClickListener)this);
        ((ViewItemJustifyLine)findCachedView(R.id.view_about_app)).setOnClickListener(this);

    }

    @Override
    public void clearViewCache()
    {
        // Empties the id-to-view map so later lookups search the current view hierarchy again.
        this.viewCache9.clear();
    }

    // Looks up a view of the fragment's root by id, remembering it for later calls
    public View findCachedView(int i)
    {
        LinkedHashMap viewCache = this.viewCache9;
        // A hit returns the stored view without searching the hierarchy again.
        View cachedView = (View)viewCache.get(Integer.valueOf(i));
        if (cachedView == null)
        {
            View rootView = getView();
            // With no root view yet, or an id not found under it, the method returns null and
            // caches nothing, so the next call searches again.
            if (rootView != null)
            {
                cachedView = rootView.findViewById(i);
                if (cachedView != null)
                {
                    // Only non-null results are stored, keyed by the boxed id.
                    viewCache.put(Integer.valueOf(i), cachedView);
                    return cachedView;
                }
            }
            cachedView = null;
        }
        return cachedView;
    }


    public final ProfilMemberPresenter getPresenter()
    {
        // Before injection the field is null. In that case a Kotlin
        // UninitializedPropertyAccessException naming "presenter" is thrown; the following throw
        // null is never reached.
        ProfilMemberPresenter profilMemberPresenter = this.presenter;
        if (profilMemberPresenter == null)
        {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return profilMemberPresenter;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflated with attachToRoot false; the fragment returns the view and the fragment manager
        // adds it to the container.
        return layoutInflater.inflate(R.layout.fragment_member_profil, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed, so a later view hierarchy never gets views from the
        // old one.
        this.viewCache9.clear();
    }
}
