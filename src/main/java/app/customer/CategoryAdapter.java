/*
 * Binds fault-category records to list rows styled as one striped, rounded card. Odd and even
 * positions get different tints, the first row a rounded-top background, the last a rounded-bottom
 * one, and the rest the background the layout had when the holder was created. Row taps go to a
 * ClickDispatcher built with the holder, the record and the code 3. Loading rows add nothing,
 * since prepareLoadingView is empty.
 */
package app.customer;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import id.co.teldarel.myiconnet.data.model.local.KategoriGangguanDto;
import id.co.iconpln.icrm.customer.R;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ui.export.ClickDispatcher;
import android.view.LayoutInflater;

public final class CategoryAdapter extends LoadingListAdapter
{
	/**
	 * Needed to load the rounded drawables during binding.
	 */
	public final Context context;

	static
	{
		new Companion(null);
	}

	public CategoryAdapter(Context context)
	{
		super(context);

		this.context = context;
	}

	@Override
	public final void bindItem(BaseViewHolder holder, Object dataObject)
	{
		// Any data that is not a category record throws ClassCastException here.
		final var model = (KategoriGangguanDto) dataObject;

		if (holder instanceof CategoryViewHolder) {
			final var categoryViewHolder = (CategoryViewHolder) holder;
			
			if (model != null) {
				categoryViewHolder.itemView.<AppCompatTextView>findViewById(R.id.lbl_title).setText(model.getNamaKategori());

				// Stripes by position parity: position 3 gets the first tint and position 4 the
				// second.
				if (categoryViewHolder.position % 2 != 0) {
					categoryViewHolder.itemView.<ConstraintLayout>findViewById(R.id.item_kategori_gangguan).setBackgroundTintList(
							ColorStateList.valueOf(Color.parseColor("#EFF8F9")));
				} else {
					categoryViewHolder.itemView.<ConstraintLayout>findViewById(R.id.item_kategori_gangguan).setBackgroundTintList(
							ColorStateList.valueOf(Color.parseColor("#FBFDFD")));
				}

				// Non-first rows get the stored default back, so a recycled holder that once
				// showed the first row loses its rounded top.
				if (categoryViewHolder.position == 0) {
					categoryViewHolder.itemView.<ConstraintLayout>findViewById(R.id.item_kategori_gangguan).setBackground(context.getResources().getDrawable(R.drawable.bg_content_rounded_top));
				} else {
					categoryViewHolder.itemView.<ConstraintLayout>findViewById(R.id.item_kategori_gangguan).setBackground(categoryViewHolder.defaultBackground);
				}

				// Runs after the first-row step, so in a one-item list the rounded bottom replaces
				// the rounded top; with three items, position 2 gets it.
				if (categoryViewHolder.position == items.size() - 1) {
					categoryViewHolder.itemView.<ConstraintLayout>findViewById(R.id.item_kategori_gangguan).setBackground(context.getResources().getDrawable(R.drawable.bg_content_rounded_bottom));
				}

				categoryViewHolder.itemView.<ConstraintLayout>findViewById(R.id.item_kategori_gangguan).setOnClickListener(new ClickDispatcher(categoryViewHolder, model, 3));
			}
		}
	}

	@Override
	public final BaseViewHolder createItemViewHolder(ViewGroup parent)
	{
		Intrinsics.checkNotNullParameter(parent, "parent");
		// attachToRoot is false because the RecyclerView attaches the row view itself.
		return new CategoryViewHolder(getListener(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kategori_gangguan, parent, false));
	}

	@Override
	public final void prepareLoadingView()
	{

	}

	public final class CategoryViewHolder extends BaseViewHolder<KategoriGangguanDto>
	{
		/**
		 * Taken from the freshly inflated layout before any binding changes it, so recycled rows
		 * can be reset to it.
		 */
		private final Drawable defaultBackground;

		public CategoryViewHolder(OnItemClickListener<? super KategoriGangguanDto> listener, View view)
		{
			super(listener, view);
			defaultBackground = view.findViewById(R.id.item_kategori_gangguan).getBackground();
		}

		public static final int defaultIndex = 0;
	}

	public static final class Companion
	{
		private Companion()
		{
		}

		public Companion(DefaultConstructorMarker marker)
		{
			this();
		}
	}
}
