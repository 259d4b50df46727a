/*
 * Shows a static about screen. onCreate inflates the layout, sets the toolbar title and back
 * button, makes the status bar transparent, and fills the version label from the installed
 * package's versionName. It reaches every view through findCachedView, which fills
 * _$_findViewCache on first lookup.
 */
package id.co.teldarel.myiconnet.ui.master.profil.about;

import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.View;

import accountlink.ToolbarClickListener;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.ui.base.BaseActivity;

import id.co.iconpln.icrm.customer.R;

import java.util.LinkedHashMap;

public final class Aboutctivity extends BaseActivity {

    public static final Companion Companion = new Companion();

    /**
     * Maps view ids to views that were already found, so repeated lookups in onCreate skip
     * findViewById.
     */
    public LinkedHashMap _$_findViewCache = new LinkedHashMap<>();

    public static final class Companion {
        private Companion() {}
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // getPackageInfo declares a checked NameNotFoundException, so the whole body is wrapped
        // and any throwable is rethrown unchanged through sneakyThrow.
        try {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_about);

            ((AppCompatTextView) findCachedView(id.co.iconpln.icrm.customer.R.id.txt_member_toolbar_title)).setText(getString(R.string.label_tentang_aplikasi));
            ((LinearLayoutCompat) findCachedView(id.co.iconpln.icrm.customer.R.id.layout_img_back)).setVisibility(View.VISIBLE);

            makeStatusBarTransparent();
            ((LinearLayoutCompat) findCachedView(id.co.iconpln.icrm.customer.R.id.layout_img_back)).setOnClickListener(new ToolbarClickListener(this, 17));

            // Flags 0 asks for basic package data only, which is enough for versionName; it fills
            // the format argument of label_app_version.
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            ((AppCompatTextView) findCachedView(R.id.lbl_version_name)).setText(getResources().getString(R.string.label_app_version, packageInfo.versionName));
        } catch (Throwable throwable) {
            // sneakyThrow never returns normally; the throw keyword only lets this branch end in a
            // throw statement.
            throw sneakyThrow(throwable);
        }
    }

    // Looks up a view by id once and keeps it for later calls
    public final View findCachedView(int i) {
        LinkedHashMap linkedHashMap = _$_findViewCache;
        View view = (View) linkedHashMap.get(i);
        // A missing id is not cached, so a null result is looked up again on the next call.
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        if (findViewById == null) {
            return null;
        }
        linkedHashMap.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original throwable leaves
        // unwrapped.
        throw (T) thrown;
    }
}
