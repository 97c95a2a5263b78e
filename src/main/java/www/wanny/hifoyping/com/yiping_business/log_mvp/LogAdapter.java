/*
 * RecyclerView adapter that shows a list of LogEntity records, one log_item_view row per entry.
 * onCreateViewHolder inflates a row and LogViewHolder binds its three TextViews through
 * ButterKnife. onBindViewHolder then fills the operator, remark and time text from the entry at
 * that position. The list is held by reference, so callers must notify the adapter after changing
 * it.
 */
package www.wanny.hifoyping.com.yiping_business.log_mvp;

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
import www.wanny.hifoyping.com.yiping_business.project_detail_mvp.LogEntity;

public class LogAdapter extends RecyclerView.Adapter<LogAdapter.LogViewHolder> {

private  ArrayList<LogEntity> dataList;
private  Context context;

        /**
         * The list is stored as given, not copied, and getItemCount dereferences it, so it must
         * not be null.
         */
        public LogAdapter(ArrayList<LogEntity> dataList, Context context) {
        this.dataList = dataList;
        this.context = context;
        }

@Override
public LogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(
        R.layout.log_item_view, parent, false);
        return new LogViewHolder(view);
        }

@Override
public void onBindViewHolder(LogViewHolder holder, int position) {

        // Every text is set on every bind, including the empty fallbacks, because holders are
        // recycled and would otherwise keep the previous row's text.
        LogEntity entity=dataList.get(position);
        // An empty or null user name still shows the "操作：" prefix followed by "--", so the label
        // never appears bare.
        if(!TextUtils.isEmpty(entity.getUserName())){
            holder.logItemFrome.setText("操作："+entity.getUserName());
        }else{
            holder.logItemFrome.setText("操作："+"--");
        }
        if(!TextUtils.isEmpty(entity.getRemark())){
            holder.logItemName.setText(entity.getRemark());
        }else{
            holder.logItemName.setText("");
        }
        if(!TextUtils.isEmpty(entity.getTime())){
            holder.logItemTime.setText(entity.getTime());
        }else{
            holder.logItemTime.setText("");
        }
}

@Override
public int getItemCount() {
        return dataList.size();
}

/**
 * The three fields are package-visible so the generated binder can assign them directly.
 */
public static class LogViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.log_item_frome)
    TextView logItemFrome;
    @BindView(R.id.log_item_time)
     TextView logItemTime;
    @BindView(R.id.log_item_name)
    TextView logItemName;


    public LogViewHolder(View view) {
    super(view);
        // Binding happens once per holder, at creation. onBindViewHolder only sets text.
        ButterKnife.bind(this, view);
        }

    }

}
