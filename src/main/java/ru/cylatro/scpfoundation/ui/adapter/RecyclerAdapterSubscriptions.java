/*
 * Lists purchasable subscriptions from the billing library's SkuDetails. Each row shows the title
 * and price text and forwards a tap to the one SubscriptionClickListener. The host supplies rows
 * through setData and must set the listener before rows are tapped. Title size follows the UI
 * text-scale preference.
 */
package ru.cylatro.scpfoundation.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anjlab.android.iab.v3.SkuDetails;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.cylatro.scpfoundation.MyApplication;
import ru.cylatro.scpfoundation.R;
import ru.cylatro.scpfoundation.manager.MyPreferenceManager;

public class RecyclerAdapterSubscriptions extends RecyclerView.Adapter<RecyclerAdapterSubscriptions.ViewHolderText> {

    public interface SubscriptionClickListener {
        void onSubscriptionClicked(SkuDetails skuDetails);
    }

    @Inject
    MyPreferenceManager mMyPreferenceManager;

    /**
     * Starts empty so the list shows nothing before setData; each setData replaces it by
     * reference.
     */
    private List<SkuDetails> mData = new ArrayList<>();
    private SubscriptionClickListener mSubscriptionClickListener;

    public RecyclerAdapterSubscriptions() {
        MyApplication.getAppComponent().inject(this);
    }

    public void setSubscriptionClickListener(SubscriptionClickListener subscriptionClickListener) {
        mSubscriptionClickListener = subscriptionClickListener;
    }

    /**
     * data must be non-null because getItemCount calls size() on it; every call redraws the whole
     * list.
     */
    public void setData(List<SkuDetails> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolderText onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolderText(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_subscription, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolderText holder, int position) {
        // Held in a final local so the click lambda sends the SkuDetails bound to this row.
        final SkuDetails skuDetails = mData.get(position);
        holder.title.setText(skuDetails.title);
        // The base size is multiplied by the UI scale, so 16px at scale 1.5 gives 24px.
        holder.title.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                holder.itemView.getResources().getDimension(R.dimen.text_size_primary) * mMyPreferenceManager.getUiTextScale());
        holder.price.setText(skuDetails.priceText);
        holder.itemView.setOnClickListener(v -> mSubscriptionClickListener.onSubscriptionClicked(skuDetails));
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    static class ViewHolderText extends RecyclerView.ViewHolder {

        final TextView title;
        final TextView price;

        ViewHolderText(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            price = itemView.findViewById(R.id.price);
        }
    }
}
