/*
 * Opens the detail screen for a tapped frequently asked question, using the fragment's base
 * activity as context; clicks of any kind other than 1 are ignored.
 */
package app.help2;

import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.teldarel.myiconnet.ui.master.bantuan.laporan.faq.detail.DetailFaqActivity;
import id.co.teldarel.myiconnet.ui.master.bantuan.nonmember.BantuanNonMemberFragment;

import app.list.OnItemClickListener;
import app.ui.base.BaseActivity;

public final class FaqAskedListener implements OnItemClickListener<FaqAskedDto>
{
	public final BantuanNonMemberFragment fragment;

	@Override
	public final void onItemClick(int position, FaqAskedDto item, int kind)
	{
		if(kind ==  1){
			BantuanNonMemberFragment frg = this.fragment;
			DetailFaqActivity.Companion companion_DetailFaq = DetailFaqActivity.Companion;
			BaseActivity baseActivity_BantuanNonMember = frg.getBaseActivity2();
			// The item is passed on as received, with no null check here.
			frg.startActivity(companion_DetailFaq.createIntent(baseActivity_BantuanNonMember, item));
		}
	}

	public FaqAskedListener(BantuanNonMemberFragment fragment)
	{
		this.fragment = fragment;
	}
}
