/*
 * Feeds an AdapterView from an ArrayList of ObjectEntity. Each row shows its one-based number in a
 * CircleTextImageView and the entry's name in a TextView. getView inflates object_item_view only
 * when no recycled row is passed in. It stores the looked-up views in a ViewHolder kept as the
 * row's tag, then refills them for the current position.
 */
package www.wanny.hifoyping.com.yiping_business.project_detail_mvp;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.thinkcool.circletextimageview.CircleTextImageView;

import java.util.ArrayList;

import www.wanny.hifoyping.com.R;

public class ObjectAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<ObjectEntity> dataList;
    /**
     * The list is held by reference, so changes the caller makes to it appear on the next getCount
     * or getView. A null list makes getCount throw.
     */
    public ObjectAdapter(ArrayList<ObjectEntity> data,Context context) {
        this.dataList=data;
        this.context=context;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public ObjectEntity getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids do not follow an entry when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.object_item_view, null);
            holder = new ViewHolder();
            holder.index = (CircleTextImageView) convertView.findViewById(R.id.object_item_index);
            holder.state = (TextView) convertView.findViewById(R.id.object_item_statue);
            holder.textView = (TextView) convertView.findViewById(R.id.object_item_name);
            convertView.setTag(holder);
        } else {
            // A recycled row already carries its ViewHolder, so findViewById runs only once per
            // inflated row.
            holder = (ViewHolder) convertView.getTag();
        }
        ObjectEntity entity=dataList.get(position);
        // A reused row is cleared first, so an empty name shows none of the previous entry's.
        holder.textView.setText("");
        if (!TextUtils.isEmpty(entity.getObjectName()))
            holder.textView.setText(entity.getObjectName());
        // Numbering is one-based: position 0 shows "1" and position 4 shows "5".
        int i=position+1;
        holder.index.setText(i+"");

        return convertView;
    }

    public class ViewHolder
    {
        public CircleTextImageView index;
        public TextView state, textView;
    }

}
