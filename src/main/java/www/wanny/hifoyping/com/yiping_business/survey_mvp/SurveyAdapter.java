/*
 * Shows a list of SurveyEntity items in a RecyclerView, one my_work_item_view row each, and
 * reports row taps by position. onCreateViewHolder inflates a row, and its ProjectViewHolder binds
 * the five TextViews. onBindViewHolder resets those views to their defaults and then fills in
 * whichever entity fields are non-empty. A tap goes to the ProjectOperateListener, which can be
 * set at any time because it is read only when a click happens.
 */
package www.wanny.hifoyping.com.yiping_business.survey_mvp;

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

public class SurveyAdapter extends RecyclerView.Adapter<SurveyAdapter.ProjectViewHolder> {

    private ArrayList<SurveyEntity> dataList;
    private Context context;
    private ProjectOperateListener projectOperateListener;

    /**
     * The adapter keeps the caller's list itself rather than a copy, so changes the caller makes
     * to it show once the RecyclerView is notified. A null list would fail in getItemCount.
     */
    public SurveyAdapter(ArrayList<SurveyEntity> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
    }


    @Override
    public ProjectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.my_work_item_view, parent, false);
        return new ProjectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ProjectViewHolder holder, final int position) {
        SurveyEntity surveyEntity = dataList.get(position);
        // A reused row first gets back the layout's texts, so a null entry or an empty field
        // shows none of the previous item's.
        holder.mywordItemName.setText("");
        holder.myworkItemCreatename.setText("来源方:");
        holder.mywordItemCreatetime.setText("");
        holder.myworkItemNo.setText("项目编号：");
        holder.mywordItemState.setText("");
        if(null!=surveyEntity){
            if(!TextUtils.isEmpty(surveyEntity.getName())){
                holder.mywordItemName.setText(surveyEntity.getName());
            }
            if(!TextUtils.isEmpty(surveyEntity.getFromeSour())){
                holder.myworkItemCreatename.setText("来源方:"+surveyEntity.getFromeSour());
            }
            if(!TextUtils.isEmpty(surveyEntity.getCreateTime())){
                holder.mywordItemCreatetime.setText(surveyEntity.getCreateTime());
            }
            if(!TextUtils.isEmpty(surveyEntity.getCreateTime())){
                holder.myworkItemNo.setText("项目编号："+surveyEntity.getCreateTime());
            }
            if(!TextUtils.isEmpty(surveyEntity.getState())){
                holder.mywordItemState.setText("状　　态："+surveyEntity.getState());
            }
        }
        // A new listener is made on each bind and captures that bind's position, so a tap reports
        // the index the row had when it was last bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(null!=projectOperateListener){
                    projectOperateListener.operate(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setProjectOperateListener(ProjectOperateListener projectOperateListener){
        this.projectOperateListener=projectOperateListener;
    }
    /**
     * The position passed to operate is the dataList index given to onBindViewHolder for that row.
     */
    public interface ProjectOperateListener{
        void operate(int position);
    }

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
            // Fills the @BindView fields from itemView. The fields are package-private so the
            // generated binding class can assign them.
            ButterKnife.bind(this,itemView);
        }
    }
}
