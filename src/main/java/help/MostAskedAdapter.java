/*
 * Binds the most-asked FAQ list so that its rows form one joined card. Each holder shows the
 * question text and styles its row by position, with rounded top corners on the first row and
 * rounded bottom corners on the last. Row taps are sent through ClickDispatcher. The holder keeps
 * the row's original background so that recycled rows can be reset.
 */
package help;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.FaqAskedDto;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ui.export.ClickDispatcher;

public final class MostAskedAdapter extends LoadingListAdapter {

    static {
        new ConstructorMarker(null);
    }

    public MostAskedAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public final Context context;

    @Override
    public void bindItem(final BaseViewHolder holder, Object data) {
        // A null item, or a holder of another type, is left unbound.
        FaqAskedDto faqAskedDto = (FaqAskedDto) data;
        if (holder instanceof MostAskedViewHolder && faqAskedDto != null) {
            MostAskedViewHolder mostAskedViewHolder = (MostAskedViewHolder) holder;
            mostAskedViewHolder.setItem(faqAskedDto);
        }
    }

    @Override
    public BaseViewHolder createItemViewHolder(final ViewGroup parent) {
        return new MostAskedViewHolder(
                getListener(),
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_most_asked, parent, false)
        );
    }

    @Override
    public void prepareLoadingView() {
    }

    public final class MostAskedViewHolder extends BaseViewHolder<FaqAskedDto> {

        public static final int DEFAULT_TYPE = 0;

        /**
         * Captured once in the constructor, before any bind changes it, and reapplied on every
         * bind.
         */
        private final Drawable defaultBackground;

        public MostAskedViewHolder(OnItemClickListener<? super FaqAskedDto> listener, View view) {
            super(listener, view);
            defaultBackground = view.findViewById(R.id.item_most_asked).getBackground();
        }

        public void setItem(final FaqAskedDto faqAskedDto1) {

            View view = itemView;
            AppCompatTextView textView = view.findViewById(R.id.lbl_title);
            LinearLayoutCompat llFaq = view.findViewById(R.id.item_most_asked);
            textView.setText(faqAskedDto1.getPertanyaan());

            llFaq.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#FBFDFD")));
            // Round the corners of the first and last rows.
            int mPosition = position;
            // This reset must come before the position checks; otherwise a recycled row that was
            // first or last would keep its rounded shape and hidden spacer in a middle position.
            llFaq.setBackground(defaultBackground);
            view.findViewById(R.id.spacer).setVisibility(View.VISIBLE);
            // With three items, row 0 gets the top shape, row 1 keeps the default background and
            // its spacer, and row 2 gets the bottom shape with no spacer.
            if(mPosition == 0) {
                llFaq.setBackground(context.getResources().getDrawable(R.drawable.bg_content_rounded_top));
            }

            // Both checks run in order. With one item, position 0 is also the last index, and the
            // bottom shape replaces the top one.
            if (mPosition == items.size() - 1) {
                view.findViewById(R.id.spacer).setVisibility(View.GONE);
                llFaq.setBackground(context.getResources().getDrawable(R.drawable.bg_content_rounded_bottom));
            }

            // The click target is the inner row layout, not the whole item view; it is dispatched
            // with this holder, the question and code 13.
            llFaq.setOnClickListener(new ClickDispatcher(
                    this,
                    faqAskedDto1,
                    13
            ));
        }
    }

    public static final class ConstructorMarker {
        private ConstructorMarker() {
        }

        public ConstructorMarker(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
