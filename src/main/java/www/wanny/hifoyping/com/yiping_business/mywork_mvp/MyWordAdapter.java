/*
 * Shows a list of MyWorkEntity items as RecyclerView rows and reports row clicks.
 * onCreateViewHolder inflates my_work_item_view into a MyWorkViewHolder, and ButterKnife fills
 * that holder's fields. onBindViewHolder resets the row's texts, fills them from the entity at
 * that position, and sets a click listener that passes the position to the OperateListener, if one
 * is set. The adapter keeps the caller's list itself, so counting and binding read its current
 * contents.
 */
package www.wanny.hifoyping.com.yiping_business.mywork_mvp;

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

public class MyWordAdapter extends RecyclerView.Adapter<MyWordAdapter.MyWorkViewHolder> {

    /**
     * Stored by reference, with no copy made; getItemCount and onBindViewHolder read it directly,
     * so a null list fails on first use.
     */
    private ArrayList<MyWorkEntity> dataList;
    private Context context;//上下文

    private OperateListener operateListener;

    public void setOperateListener(OperateListener operateListener) {
        this.operateListener = operateListener;
    }

    /**
     * Callback for row clicks; start receives the position captured when that row was last bound.
     */
    public interface OperateListener {
        void start(int position);
    }


    public static class MyWorkViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.myword_item_name)
        TextView mywordItemName;
        @BindView(R.id.mywork_item_createname)
        TextView myworkItemCreatename;
        @BindView(R.id.myword_item_createtime)
        TextView mywordItemCreatetime;
        @BindView(R.id.mywork_item_no)
        TextView myworkItemNo;
        @BindView(R.id.myword_item_state)
        TextView mywordItemState;

        public MyWorkViewHolder(View view) {
            super(view);
            // Fills the five @BindView fields through MyWordAdapter$MyWorkViewHolder_ViewBinding,
            // which looks up each one by id in view.
            ButterKnife.bind(this, view);
        }
    }


    public MyWordAdapter(ArrayList<MyWorkEntity> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public MyWorkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row layout params from the RecyclerView
        // without adding it to parent here.
        View view = LayoutInflater.from(context).inflate(R.layout.my_work_item_view, parent, false);
        return new MyWorkViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyWorkViewHolder holder, final int position) {

        // A reused row first gets back the layout's texts, so a null entry or an empty field
        // shows none of the previous item's. A null entry still gets a click listener.
        holder.mywordItemName.setText("");
        holder.myworkItemCreatename.setText("来源方:");
        holder.mywordItemCreatetime.setText("");
        holder.myworkItemNo.setText("项目编号：");
        // position indexes dataList directly, so it must be below dataList.size(), the value
        // getItemCount reports.
        MyWorkEntity workEntity = dataList.get(position);
        if (workEntity != null) {
            // An empty or null field skips setText.
            if (!TextUtils.isEmpty(workEntity.getObjectName()))
                holder.mywordItemName.setText(workEntity.getObjectName());
            if (!TextUtils.isEmpty(workEntity.getFromOrgName()))
                holder.myworkItemCreatename.setText("来源方:" + workEntity.getFromOrgName());
            if (!TextUtils.isEmpty(workEntity.getTime()))
                holder.mywordItemCreatetime.setText(workEntity.getTime());
            if (!TextUtils.isEmpty(workEntity.getProjectNumber()))
                holder.myworkItemNo.setText("项目编号：" + workEntity.getProjectNumber());
        }

        // Each bind replaces the previous listener, so a reused row reports the position it was
        // most recently bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (operateListener != null)
                    operateListener.start(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }
}
