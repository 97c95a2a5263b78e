/*
 * Shows a list of CaseItemEntity entries in a RecyclerView, with each row inflated from
 * case_type_item_view as a colored image and a price text. The adapter keeps a reference to the
 * list it was given rather than a copy. getItemCount and binding therefore follow that list's
 * current contents, and whoever changes the list must notify the adapter.
 */
package www.wanny.hifoyping.com.yiping_business.case_community_mvp;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;

import www.wanny.hifoyping.com.R;

public class CaseItemAdapter extends RecyclerView.Adapter<CaseItemAdapter.CaseItemViewHolder> {

    private ArrayList<CaseItemEntity> dataList;
    private Context context;

    public CaseItemAdapter(ArrayList<CaseItemEntity> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public CaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params without attaching it; RecyclerView attaches it itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.case_type_item_view, parent, false);
        return new CaseItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CaseItemViewHolder holder, int position) {
        CaseItemEntity entity = dataList.get(position);
        // A null entry skips binding, so a recycled row keeps showing whatever it last displayed.
        if (entity != null) {
            // colorId is treated as a color resource id and resolved through the context, not as a
            // raw ARGB value. An id that does not exist makes getColor throw.
            holder.caseItemImage.setBackgroundColor(ContextCompat.getColor(context, entity.getColorId()));
            if (!TextUtils.isEmpty(entity.getPrice())) {
                holder.caseItemName.setText(entity.getPrice());
            } else {
                // Clears the text for an empty or null price, so a recycled row does not keep the
                // previous item's price.
                holder.caseItemName.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class CaseItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.case_item_image)
        ImageView caseItemImage;
        @BindView(R.id.case_item_name)
        TextView caseItemName;

        public CaseItemViewHolder(View itemView) {
            super(itemView);
            // Binding in the constructor fills caseItemImage and caseItemName once per holder, and
            // onBindViewHolder relies on both being set.
            ButterKnife.bind(this, itemView);
        }
    }

}
