/*
 * View contract that receives the frequently asked questions and the FAQ categories to display on
 * the help page.
 */
package app.help2;

import id.co.teldarel.myiconnet.data.model.local.CategoryFaqDto;
import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;

import java.util.ArrayList;

import app.ui.base.FormView;

public interface BantuanNonMemberListView extends FormView
{
	void showFaqData(ArrayList<FaqAskedDto> trackingList, ArrayList<CategoryFaqDto> categoryList);
}
