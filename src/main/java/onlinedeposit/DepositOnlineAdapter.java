package onlinedeposit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.selvetia.iqpari.R;
import com.selvetia.totogaming.model.rest.data.response.account.payment.deposit.DepositItem;

import java.util.List;

import adapter.BaseListAdapter;
import adapter.BaseViewHolder;
import app.deposit.DepositDiffCallback;
import app.deposit.DepositItemListener;
import app.velderio.UrlProvider;

/**
 * Grid of deposit methods, each shown by its logo. A tap reports the method to the listener.
 */
public class DepositOnlineAdapter extends BaseListAdapter<DepositItem> {

    private final DepositItemListener listener;

    public DepositOnlineAdapter(List<DepositItem> items, DepositItemListener listener) {
        super(items);
        this.listener = listener;
    }

    public void updateItems(List<DepositItem> newItems) {
        updateItems(new DepositDiffCallback(items, newItems));
    }

    @NonNull
    @Override
    public BaseViewHolder<DepositItem> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_deposit_item, parent, false);
        return new DepositViewHolder(view, listener);
    }

    /**
     * The row layout holds one logo image: the root itself or its first image child.
     */
    private static ImageView findLogo(View view) {
        if (view instanceof ImageView) {
            return (ImageView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                ImageView found = findLogo(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static final class DepositViewHolder extends BaseViewHolder<DepositItem> {

        private final DepositItemListener listener;

        DepositViewHolder(@NonNull View itemView, DepositItemListener listener) {
            super(itemView);
            this.listener = listener;
        }

        @Override
        public void bind(DepositItem item) {
            // With no image URL, the logo comes from the fund id.
            String imageUrl = item.getImageUrl() != null ? item.getImageUrl() : UrlProvider.getFundIconUrl(item.getFoundId());
            ImageView logo = findLogo(itemView);
            if (logo != null) {
                Glide.with(context).load(imageUrl).into(logo);
            }
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onDepositSelected(item);
                }
            });
        }
    }
}
