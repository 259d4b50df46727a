/*
 * Binds FAQ category rows. The adapter inflates one row per item and hands each non-null
 * CategoryFaqDto to its holder. The holder sets the group name, loads the icon URL with Glide and
 * makes the whole row clickable through ClickDispatcher.
 */
package help;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.bumptech.glide.Glide;

import app.list.BaseViewHolder;
import app.list.LoadingListAdapter;
import app.list.OnItemClickListener;

import id.co.teldarel.myiconnet.data.model.local.CategoryFaqDto;
import id.co.iconpln.icrm.customer.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import ui.export.ClickDispatcher;

public final class HelpCategoryAdapter extends LoadingListAdapter {

    static {
        new ConstructorMarker(null);
    }

    public HelpCategoryAdapter(Context context) {
        super(context);
        // Assigned in the constructor so that holders created later can pass it to Glide.
        this.context = context;
    }

    public final Context context;

    @Override
    public void bindItem(final BaseViewHolder holder, Object data) {
        // A null item, or a holder of another type, is skipped without binding.
        CategoryFaqDto categoryFaqDto = (CategoryFaqDto) data;
        if (holder instanceof HelpCategoryViewHolder && categoryFaqDto != null) {
            HelpCategoryViewHolder helpCategoryViewHolder = (HelpCategoryViewHolder) holder;
            helpCategoryViewHolder.setItem(categoryFaqDto);
        }
    }

    @Override
    public BaseViewHolder createItemViewHolder(final ViewGroup parent) {
        // Inflated against the parent for its layout params but not attached, because the list
        // attaches rows itself.
        return new HelpCategoryViewHolder(
                getListener(),
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_category_help, parent, false)
        );
    }

    @Override
    public void prepareLoadingView() {
    }

    public final class HelpCategoryViewHolder extends BaseViewHolder<CategoryFaqDto> {

        public static final int DEFAULT_TYPE = 0;

        public HelpCategoryViewHolder(OnItemClickListener<? super CategoryFaqDto> listener, View view) {
            super(listener, view);
        }

        public void setItem(final CategoryFaqDto categoryFaqDto1) {

            View view = itemView;
            ((AppCompatTextView) view.findViewById(R.id.lbl_bantuan_internet)).setText(categoryFaqDto1.getNamaKelompok());

            // The load is tied to the adapter's Context, and into() replaces any request still
            // pending on this recycled image view.
            Glide.with(context)
                    .load(categoryFaqDto1.getUrlIcon())
                    .into(((AppCompatImageView) view.findViewById(R.id.img_bantuan_internet)));

            // The whole row is the click target, dispatched with this holder, the category and
            // code 12.
            view.setOnClickListener(new ClickDispatcher(
                    this,
                    categoryFaqDto1,
                    12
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
