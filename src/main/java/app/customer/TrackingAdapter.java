/*
 * Renders activation-tracking steps as a vertical timeline in which each row shows a title,
 * description and time. The dashed connectors are hidden on the last row so the line ends there.
 * Only a step flagged as last shows the link to view proof of installation. Taps on that link go
 * to a ClickDispatcher with the holder, the record and the code 4. Loading rows add nothing, since
 * prepareLoadingView is empty.
 */
package app.customer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.util.widget.ViewVerticalDashLine;
import id.co.iconpln.icrm.customer.R;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import ui.export.ClickDispatcher;
import android.view.LayoutInflater;

public final class TrackingAdapter extends LoadingListAdapter
{
	/**
	 * Used to read the link label string.
	 */
	public final Context context;

	static
	{
		new Companion(null);
	}

	public TrackingAdapter(Context context)
	{
		super(context);

		this.context = context;
	}

	@Override
	public final void bindItem(BaseViewHolder holder, Object dataObject)
	{
		// Data of any other type throws ClassCastException.
		final var model = (ActivationTrackingDto) dataObject;

		if (holder instanceof TrackingViewHolder) {
			final var activationViewHolder = (TrackingViewHolder) holder;

			if (model != null) {
				// Only a flag equal to true sets the label and shows the link; any other value
				// hides it.
				if (Intrinsics.areEqual(model.isLast(), true)) {
					activationViewHolder.itemView.<AppCompatTextView>findViewById(R.id.lbl_view_photo_pass_status_tracking).setText(context.getString(R.string.label_lihat_bukti_pemasangan));
					activationViewHolder.itemView.<AppCompatTextView>findViewById(R.id.lbl_view_photo_pass_status_tracking).setVisibility(View.VISIBLE);
				} else {
					activationViewHolder.itemView.<AppCompatTextView>findViewById(R.id.lbl_view_photo_pass_status_tracking).setVisibility(View.GONE);
				}

				activationViewHolder.itemView.<AppCompatTextView>findViewById(R.id.lbl_title_pass_status_tracking).setText(model.getTrackingTitle());
				activationViewHolder.itemView.<AppCompatTextView>findViewById(R.id.lbl_desc_pass_status_tracking).setText(model.getTrackingDescription());
				activationViewHolder.itemView.<AppCompatTextView>findViewById(R.id.lbl_datetime_pass_status_tracking).setText(model.getTrackingDateTime());

				// Uses the absolute position: with five items, position 4 hides both connectors.
				// This position test is independent of the step flag checked above.
				if ((items.size() - 1) == activationViewHolder.getAbsoluteAdapterPosition()) {
					activationViewHolder.itemView.<ViewVerticalDashLine>findViewById(R.id.separator_progress_pass).setVisibility(View.GONE);
					activationViewHolder.itemView.<ViewVerticalDashLine>findViewById(R.id.view_line_done).setVisibility(View.GONE);
				} else {
					activationViewHolder.itemView.<ViewVerticalDashLine>findViewById(R.id.separator_progress_pass).setVisibility(View.VISIBLE);
					activationViewHolder.itemView.<ViewVerticalDashLine>findViewById(R.id.view_line_done).setVisibility(View.VISIBLE);
				}

				// The listener is set even when the link is hidden; a GONE view receives no taps.
				activationViewHolder.itemView.<AppCompatTextView>findViewById(R.id.lbl_view_photo_pass_status_tracking).setOnClickListener(new ClickDispatcher(activationViewHolder, model, 4));
			}
		}
	}

	@Override
	public final BaseViewHolder createItemViewHolder(ViewGroup parent)
	{
		Intrinsics.checkNotNullParameter(parent, "parent");
		// Inflated without attaching, leaving that to the RecyclerView.
		return new TrackingViewHolder(getListener(), LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activation_tracking, parent, false));
	}

	@Override
	public final void prepareLoadingView()
	{

	}

	public final class TrackingViewHolder extends BaseViewHolder<ActivationTrackingDto>
	{
		public TrackingViewHolder(OnItemClickListener<? super ActivationTrackingDto> listener, View view)
		{
			super(listener, view);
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
