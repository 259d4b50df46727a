/*
 * Opens the FAQ list for a tapped category on the non-member help page. It passes the category id,
 * an empty second value and the category name to the FAQ intent factory. Only clicks of kind 1
 * react; all other kinds are ignored.
 */
package app.help2;

import android.content.Intent;

import id.co.teldarel.myiconnet.data.model.local.CategoryFaqDto;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.FaqActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.nonmember.BantuanNonMemberFragment;

import app.list.OnItemClickListener;
import app.ui.base.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CategoryFaqListener implements OnItemClickListener<CategoryFaqDto>
{
	public final BantuanNonMemberFragment fragment;

	@Override
	public final void onItemClick(int position, CategoryFaqDto item, int kind)
	{
		if(kind ==  1){
			BantuanNonMemberFragment frg = this.fragment;
			FaqActivity.IntentFactory intentFactory_Faq = FaqActivity.FACTORY;
			BaseActivity baseActivity_BantuanNonMember = frg.getBaseActivity2();
			String idKelompok = item == null ? null : item.getIdKelompok();
			// A null item or category id throws NullPointerException here, before any screen
			// opens.
			Intrinsics.checkNotNull(idKelompok);
			Intent faqIntent = intentFactory_Faq.createIntent(baseActivity_BantuanNonMember, idKelompok, "", item.getNamaKelompok());
			frg.startActivity(faqIntent);
		}
	}

	public CategoryFaqListener(BantuanNonMemberFragment fragment)
	{
		this.fragment = fragment;
	}
}
