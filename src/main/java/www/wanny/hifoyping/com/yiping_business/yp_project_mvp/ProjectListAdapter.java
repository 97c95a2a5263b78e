/*
 * Shows a list of ProjectEntity rows in a RecyclerView, inflating one row layout per holder and
 * filling it from the entity at that position. The holder binds its TextViews through ButterKnife,
 * and a tap on a row passes the row's position to a listener set from outside, which may be
 * absent.
 */
package www.wanny.hifoyping.com.yiping_business.yp_project_mvp;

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

public class ProjectListAdapter extends RecyclerView.Adapter<ProjectListAdapter.ProjectViewHolder> {

    /**
     * Kept by reference rather than copied, so changes the owner makes to this list show up once
     * the adapter is notified; getItemCount reads its size directly.
     */
    private ArrayList<ProjectEntity> dataList;
    private Context context;

    public ProjectListAdapter(ArrayList<ProjectEntity> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached, since RecyclerView
        // attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.my_work_item_view, parent, false);
        return new ProjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, final int position) {
        // A reused row first gets back the layout's texts, then only non-empty fields are written,
        // so a null entry or an empty field shows none of the previous project's.
        holder.mywordItemName.setText("");
        holder.myworkItemCreatename.setText("来源方:");
        holder.mywordItemCreatetime.setText("");
        holder.myworkItemNo.setText("项目编号：");
        ProjectEntity projectEntity = dataList.get(position);
        if (projectEntity != null) {
            if (!TextUtils.isEmpty(projectEntity.getProjectName())) {
                holder.mywordItemName.setText(projectEntity.getProjectName());
            }
            // The label prefixes stay in place when the organisation or number is empty, so an
            // entity with an empty number shows just the bare number label.
            if (!TextUtils.isEmpty(projectEntity.getFromOrgName())) {
                holder.myworkItemCreatename.setText("来源方:" + projectEntity.getFromOrgName());
            }
            if (!TextUtils.isEmpty(projectEntity.getCreateTime())) {
                holder.mywordItemCreatetime.setText(projectEntity.getCreateTime());
            }
            if (!TextUtils.isEmpty(projectEntity.getProjectNumber())) {
                holder.myworkItemNo.setText("项目编号：" + projectEntity.getProjectNumber());
            }
        }
        // A new listener is set on each bind and reports the position captured at bind time; with
        // no listener set, taps do nothing.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (projectOperateListener != null) {
                    projectOperateListener.operate(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Fields are package-private so ProjectListAdapter$ProjectViewHolder_ViewBinding can assign
     * and clear them.
     */
    public static class ProjectViewHolder extends RecyclerView.ViewHolder {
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

        public ProjectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Null until setProjectOperateListener is called; the click handler checks for that.
     */
    private ProjectOperateListener projectOperateListener;

    public void setProjectOperateListener(ProjectOperateListener projectOperateListener) {
        this.projectOperateListener = projectOperateListener;
    }

    /**
     * Receives the adapter position of a tapped row.
     */
    public interface ProjectOperateListener {
        void operate(int position);
    }
}
