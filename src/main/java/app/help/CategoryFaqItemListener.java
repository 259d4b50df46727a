/*
 * Opens the FAQ list filtered to a clicked help category, passing the category's id and name.
 */
package app.help;

import android.content.Intent;

import app.list.OnItemClickListener;
import app.ui.base.BaseActivity;
import id.co.teldarel.myiconnet.data.model.local.CategoryFaqDto;
import id.co.teldarel.myiconnet.ui.master.bantuan.BantuanMemberFragment;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqActivity;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryFaqItemListener implements OnItemClickListener<CategoryFaqDto> {

    public final BantuanMemberFragment fragment;

    public CategoryFaqItemListener(BantuanMemberFragment bantuanMemberFragment) {
        this.fragment = bantuanMemberFragment;
    }

    @Override
    public final void onItemClick(int i, CategoryFaqDto categoryFaqDto, int i2) {
        // Only the event code 1 navigates. Every other value of the third argument is ignored.
        if (i2 == 1) {
            BantuanMemberFragment bantuanMemberFragment = this.fragment;
            FaqActivity.IntentFactory intentFactory = FaqActivity.FACTORY;
            int tag = BantuanMemberFragment.TAG;
            BaseActivity baseActivity2 = bantuanMemberFragment.getBaseActivity2();
            String idKelompok = categoryFaqDto == null ? null : categoryFaqDto.getIdKelompok();
            // A null item or a null group id throws here, so the later getNamaKelompok call never
            // runs on a null item.
            Intrinsics.checkNotNull(idKelompok);
            // The last argument is the bit mask of parameters that take their default value
            Intent createIntent = FaqActivity.IntentFactory.createIntent$default(intentFactory, baseActivity2, idKelompok, null, categoryFaqDto.getNamaKelompok(), 4);
             // Mask 4 is binary 100, so only the third parameter defaults, while the group id and
             // name are passed.
             bantuanMemberFragment.startActivity(createIntent);
        }
    }

}
