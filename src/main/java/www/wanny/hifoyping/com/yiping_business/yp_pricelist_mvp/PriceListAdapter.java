/*
 * Shows price-list rows in a RecyclerView, one PriceListEntity per item, each inflated from
 * pricelist_item_view. The mode fixed at construction decides which entity fields fill the time
 * and value columns, and whether the stop-reason view is visible. Clicking a row calls startPrice
 * on the PriceListeListener with that row's position, if a listener has been set through
 * setPriceListeListener.
 */
package www.wanny.hifoyping.com.yiping_business.yp_pricelist_mvp;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import www.wanny.hifoyping.com.R;
import www.wanny.hifoyping.com.framework_basicutils.AppUtils;

public class PriceListAdapter extends RecyclerView.Adapter<PriceListAdapter.PriceListViewHolder> {
    private ArrayList<PriceListEntity> dataList;
    /**
     * The constructor replaces this default; only modes 1, 2 and 3 fill the per-row time and value
     * columns.
     */
    private int mode = -1;
    private Context context;
    private PriceListeListener priceListeListener;

    public PriceListAdapter(ArrayList<PriceListEntity> dataList, Context context, int mode) {
        this.dataList = dataList;
        this.context = context;
        this.mode = mode;
    }

    /**
     * Callbacks a host implements to react to rows; row clicks in this adapter invoke startPrice.
     */
    public interface PriceListeListener {
        void quickCallPrice(int position);

        void startPrice(int position);
    }

    @Override
    public PriceListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.pricelist_item_view, parent, false);
        return new PriceListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PriceListAdapter.PriceListViewHolder holder, final int position) {
        // A NO_POSITION index has no backing item, so binding is skipped rather than reading
        // dataList with it.
        if (position != RecyclerView.NO_POSITION) {
            final PriceListEntity entity = dataList.get(position);
            if (!TextUtils.isEmpty(entity.getObjectName())) {
                holder.pricelistItemName.setText(entity.getObjectName());
            } else {
                // Clearing the text stops a recycled holder from keeping the previous row's name.
                holder.pricelistItemName.setText("");
            }
            if (!TextUtils.isEmpty(entity.getProjctFromOrgName())) {
                holder.pricelistItemFrome.setText(entity.getProjctFromOrgName() + "");
            } else {
                holder.pricelistItemFrome.setText("");
            }
            // The mode selects which time and value columns are shown
            if (mode == 1) {
                AppUtils.notShowView(holder.pricelistItemStopreason);
                // Appending an empty string turns a null value into the literal text null rather
                // than leaving the view blank.
                holder.pricelistItemTime.setText(entity.getCreateTime() + "");
                holder.pricelistItemArea.setText(entity.getBuildArea() + "");
            } else if (mode == 2) {
                AppUtils.notShowView(holder.pricelistItemStopreason);
                holder.pricelistItemTime.setText(entity.getBackPriceTime() + "");
                holder.pricelistItemArea.setText(entity.getTotalPriceStr() + "");
            } else if (mode == 3) {
                holder.pricelistItemTime.setText(entity.getStopTime() + "");
                holder.pricelistItemArea.setText(entity.getBuildArea() + "");
                // Mode 3 is the only branch that shows the stop-reason view; modes 1 and 2 hide
                // it, and any other mode leaves all three views untouched.
                AppUtils.showView(holder.pricelistItemStopreason);
                if (!TextUtils.isEmpty(entity.getStopMsg())) {
                    holder.pricelistItemStopreason.setText(entity.getStopMsg() + "");
                } else {
                    // An empty or null message is set without the suffix, so it is not turned into
                    // the text null.
                    holder.pricelistItemStopreason.setText(entity.getStopMsg());
                }
            }

            // The listener is read at click time, so one set after binding still receives clicks;
            // the position reported is the one captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (priceListeListener != null) {
                        priceListeListener.startPrice(position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setPriceListeListener(PriceListeListener priceListeListener) {
        this.priceListeListener = priceListeListener;
    }

    public static class PriceListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.pricelist_item_name)
        TextView pricelistItemName;
        @BindView(R.id.pricelist_item_time)
        TextView pricelistItemTime;
        @BindView(R.id.pricelist_item_area)
        TextView pricelistItemArea;
        @BindView(R.id.pricelist_item_frome)
        TextView pricelistItemFrome;
        @BindView(R.id.pricelist_item_stopreason)
        TextView pricelistItemStopreason;

        public PriceListViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView, so the holder's TextViews are usable as
            // soon as it is constructed.
            ButterKnife.bind(this, itemView);
        }
    }
}
