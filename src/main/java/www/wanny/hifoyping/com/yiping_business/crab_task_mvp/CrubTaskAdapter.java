/*
 * Feeds a list of CrubTaskEntity into a RecyclerView, with one row per entity inflated from
 * crub_task_item_view. Each row shows the property name, source organization and publish time, and
 * uses fallback text when a value is empty. A tap on a row forwards its position to a
 * StartCrubListener set by the caller. The adapter keeps the list reference it was given, so
 * changes to that list appear once the caller notifies the adapter.
 */
package www.wanny.hifoyping.com.yiping_business.crab_task_mvp;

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

public class CrubTaskAdapter extends RecyclerView.Adapter<CrubTaskAdapter.CrubTaskViewHolder> {

    private ArrayList<CrubTaskEntity> datalist;

    private Context context;

    /**
     * Null until setStartCrubListener is called, and taps are ignored while it is null.
     */
    private StartCrubListener startCrubListener;

    public CrubTaskAdapter(ArrayList<CrubTaskEntity> dataList, Context context) {
        this.datalist = dataList;
        this.context = context;
    }


    @Override
    public CrubTaskViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the root view layout params from parent
        // without adding it. RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.crub_task_item_view, parent, false);
        return new CrubTaskViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final CrubTaskViewHolder holder, final int position) {
        if (position != RecyclerView.NO_POSITION) {
            CrubTaskEntity entity = datalist.get(position);
            // Each text view is set in both branches because holders are reused. Without the else,
            // a row with an empty value would keep the text of the row previously shown in that
            // holder.
            if (!TextUtils.isEmpty(entity.getPropertyName()))
                holder.crubItemProject.setText(entity.getPropertyName());
            else holder.crubItemProject.setText("");

            // A null or empty org name shows as "来源方：--". A value such as X shows as "来源方：X".
            if (!TextUtils.isEmpty(entity.getCreateOrgName()))
                holder.crubItemFrome.setText("来源方：" + entity.getCreateOrgName());
            else holder.crubItemFrome.setText("来源方：--");

            if (!TextUtils.isEmpty(entity.getCreateTime()))
                holder.crubItemCreatetime.setText("发布时间：" + entity.getCreateTime());
            else holder.crubItemCreatetime.setText("发布时间：--");
        }
        // A new listener is set on every bind and captures the position passed to this bind, which
        // is the value startCrub receives.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (startCrubListener != null)
                    startCrubListener.startCrub(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datalist.size();
    }

    public static class CrubTaskViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.crub_item_project)
        TextView crubItemProject;
        @BindView(R.id.crub_item_frome)
        TextView crubItemFrome;
        @BindView(R.id.crub_item_createtime)
        TextView crubItemCreatetime;
        @BindView(R.id.crub_item_start)
        TextView crubItemStart;

        public CrubTaskViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

        }
    }

    public interface StartCrubListener {
        void startCrub(int position);
    }

    /**
     * Works before or after binding, because onClick reads the field at tap time.
     */
    public void setStartCrubListener(StartCrubListener startCrubListener) {
        this.startCrubListener = startCrubListener;
    }
}
