/*
 * Binds ActivationTrackingDto items into timeline rows on top of LoadingListAdapter.
 * createItemViewHolder inflates item_activation_tracking into an ActivationTrackingViewHolder that
 * carries the adapter's listener. bindItem then fills the row's texts, the photo link and the
 * connector lines.
 */
package activation;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import id.co.teldarel.myiconnet.data.model.local.ActivationTrackingDto;
import id.co.teldarel.myiconnet.util.widget.ViewVerticalDashLine;
import id.co.iconpln.icrm.customer.R;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;
import ui.export.ClickDispatcher;

/**
 * Shows the tracking steps of one complaint ticket as a vertical timeline.
 */
public final class ActivationTrackingAdapter extends LoadingListAdapter<ActivationTrackingDto>
{
	/**
	 * Used to resolve the photo link's label string while binding.
	 */
	public final Context context;

	public ActivationTrackingAdapter(Context context)
	{
		super(context);
		this.context = context;
	}

	@Override
	public final void bindItem(BaseViewHolder<ActivationTrackingDto> holder, ActivationTrackingDto model)
	{
		// Holders of any other type and null models are skipped, and the row's views stay as they
		// were.
		if (holder instanceof ActivationTrackingViewHolder && model != null) {
			View view = holder.itemView;
			AppCompatTextView photoLink = view.findViewById(R.id.lbl_view_photo_pass_status_tracking);
			// Boolean.TRUE.equals treats a null isLast as false. This flag comes from the model,
			// but the connector lines below depend on the row's position, so the two can differ.
			if (Boolean.TRUE.equals(model.isLast())) {
				photoLink.setText(context.getString(R.string.label_lihat_bukti_pemasangan));
				photoLink.setVisibility(View.VISIBLE);
			} else {
				// Hiding is set explicitly because a reused row may still be visible from an
				// earlier bind.
				photoLink.setVisibility(View.GONE);
			}
			((AppCompatTextView) view.findViewById(R.id.lbl_title_pass_status_tracking)).setText(model.getTrackingTitle());
			((AppCompatTextView) view.findViewById(R.id.lbl_desc_pass_status_tracking)).setText(model.getTrackingDescription());
			((AppCompatTextView) view.findViewById(R.id.lbl_datetime_pass_status_tracking)).setText(model.getTrackingDateTime());

			// The last row hides the connector lines so the timeline ends there.
			int lineVisibility = (items.size() - 1) == holder.getLayoutPosition() ? View.GONE : View.VISIBLE;
			((ViewVerticalDashLine) view.findViewById(R.id.separator_progress_pass)).setVisibility(lineVisibility);
			((ViewVerticalDashLine) view.findViewById(R.id.view_line_done)).setVisibility(lineVisibility);

			// A new listener replaces the old one on every bind, so the dispatcher gets this
			// bind's holder and model.
			photoLink.setOnClickListener(new ClickDispatcher(holder, model, 6));
		}
	}

	@Override
	public final BaseViewHolder createItemViewHolder(ViewGroup parent)
	{
		// attachToRoot is false because parent only supplies layout parameters and the list
		// attaches the row itself.
		return new ActivationTrackingViewHolder(getListener(),
				LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activation_tracking, parent, false));
	}

	@Override
	public final void prepareLoadingView()
	{
	}

	public final class ActivationTrackingViewHolder extends BaseViewHolder<ActivationTrackingDto>
	{
		public ActivationTrackingViewHolder(OnItemClickListener<? super ActivationTrackingDto> listener, View view)
		{
			super(listener, view);
		}
	}
}
