/*
 * Feeds a RecyclerView from a list, drawing each AcceptValueEntity in one of two row layouts
 * chosen by a mode fixed at construction. onCreateViewHolder picks the holder class from mode, and
 * onBindViewHolder casts to that same class and fills its labels. Taps are forwarded to an
 * optional AcceptHandlerListener. The list is held by reference, so later changes the caller makes
 * to it show up only after the adapter is notified.
 */
package www.wanny.hifoyping.com.yiping_business.accept_mvp;

import android.content.Context;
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

public class AcceptHandlerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * MODE_OPERATE uses the row with an action image. MODE_RESULT and MODE_HANDLED share the row
     * with a result label and differ only in that label's text.
     */
    public static final int MODE_OPERATE=1;
    public static final int MODE_RESULT=2;
    public static final int MODE_HANDLED=3;
    private int mode=MODE_OPERATE;
    /**
     * Shared with the caller, not copied; each bind position indexes straight into it.
     */
    private ArrayList<T>dataList;
    private Context context;
    /**
     * mode should be one of the three MODE_ constants; it replaces the default above and cannot be
     * changed afterwards.
     */
    public AcceptHandlerAdapter(int mode, ArrayList<T> dataList, Context context) {
        this.mode = mode;
        this.dataList = dataList;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (mode==MODE_OPERATE){
            View view= LayoutInflater.from(context).inflate(R.layout.accept_handing_item_view,parent,false);
            return new AcceptHandlerViewHolder(view);
        }else if (mode==MODE_RESULT){
            View view= LayoutInflater.from(context).inflate(R.layout.accept_handled_item_view,parent,false);
            return new AcceptHandledViewHolder(view);
        }else if (mode==MODE_HANDLED){
            View view= LayoutInflater.from(context).inflate(R.layout.accept_handled_item_view,parent,false);
            return new AcceptHandledViewHolder(view);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Items of any other type skip all text filling but still get the row click listener
        // below.
        if (dataList.get(position) instanceof AcceptValueEntity){
            AcceptValueEntity entity= (AcceptValueEntity) dataList.get(position);
            if (mode==MODE_OPERATE){
                // ReleaseMode 0 shows the hand icon, and a tap calls startHandler; any other
                // value, e.g. 1, shows the crub icon and calls startQiang. Both icon and listener
                // are set on every bind because holders are reused across rows. Example: tapping
                // the image on row 3 with ReleaseMode 0 calls startHandler(3).
                if (entity.getReleaseMode()==0){
                    ((AcceptHandlerViewHolder)holder).acceptHandingItemImage.setImageResource(R.mipmap.icon_hand_image);
                    ((AcceptHandlerViewHolder)holder).acceptHandingItemImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (acceptHandlerListener!=null){
                                acceptHandlerListener.startHandler(position);
                            }
                        }
                    });
                }else{
                    ((AcceptHandlerViewHolder)holder).acceptHandingItemImage.setImageResource(R.mipmap.icon_crub_image);
                    ((AcceptHandlerViewHolder)holder).acceptHandingItemImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (acceptHandlerListener!=null){
                                acceptHandlerListener.startQiang(position);
                            }
                        }
                    });
                }
                // Each text falls back to its label followed by "--" when the value is null or
                // empty. Because every text is always set, a reused holder never keeps the
                // previous row's text.
                if (!TextUtils.isEmpty(entity.getPropertyName())){
                    ((AcceptHandlerViewHolder)holder).acceptHandingItemObjname.setText("楼盘名称："+entity.getPropertyName());
                }else{
                    ((AcceptHandlerViewHolder)holder).acceptHandingItemObjname.setText("楼盘名称："+"--");
                }
                if (!TextUtils.isEmpty(entity.getCreateOrgName())){
                    ((AcceptHandlerViewHolder)holder).acceptHandingItemSendorg.setText("发布方："+entity.getCreateOrgName());
                }else{
                    ((AcceptHandlerViewHolder)holder).acceptHandingItemSendorg.setText("发布方："+"--");
                }
                if (!TextUtils.isEmpty(entity.getCreateTime())){
                    ((AcceptHandlerViewHolder)holder).acceptHandingItemSendtime.setText("发布时间："+entity.getCreateTime());
                }else{
                    ((AcceptHandlerViewHolder)holder).acceptHandingItemSendtime.setText("发布时间："+"--");
                }
            }else if (mode==MODE_RESULT){
                ((AcceptHandledViewHolder)holder).acceptHandledItemResult.setText("中标");
                // The result label has just been given its fixed text. The three fields then
                // follow with the same "--" fallback as the operate row.
                if (!TextUtils.isEmpty(entity.getPropertyName())){
                    ((AcceptHandledViewHolder)holder).acceptHandledItemObjname.setText("楼盘名称："+entity.getPropertyName());
                }else{
                    ((AcceptHandledViewHolder)holder).acceptHandledItemObjname.setText("楼盘名称："+"--");
                }
                if (!TextUtils.isEmpty(entity.getCreateOrgName())){
                    ((AcceptHandledViewHolder)holder).acceptHandledItemSendorg.setText("发布方："+entity.getCreateOrgName());
                }else{
                    ((AcceptHandledViewHolder)holder).acceptHandledItemSendorg.setText("发布方："+"--");
                }
                if (!TextUtils.isEmpty(entity.getCreateTime())){
                    ((AcceptHandledViewHolder)holder).acceptHandledItemSendtime.setText("发布时间："+entity.getCreateTime());
                }else{
                    ((AcceptHandledViewHolder)holder).acceptHandledItemSendtime.setText("发布时间："+"--");
                }
            }else{
                ((AcceptHandledViewHolder)holder).acceptHandledItemResult.setText("已受理");
                // This branch runs for MODE_HANDLED and for any other mode value. Only the fixed
                // result text differs from the MODE_RESULT branch.
                if (!TextUtils.isEmpty(entity.getPropertyName())){
                    ((AcceptHandledViewHolder)holder).acceptHandledItemObjname.setText("楼盘名称："+entity.getPropertyName());
                }else{
                    ((AcceptHandledViewHolder)holder).acceptHandledItemObjname.setText("楼盘名称："+"--");
                }
                if (!TextUtils.isEmpty(entity.getCreateOrgName())){
                    ((AcceptHandledViewHolder)holder).acceptHandledItemSendorg.setText("发布方："+entity.getCreateOrgName());
                }else{
                    ((AcceptHandledViewHolder)holder).acceptHandledItemSendorg.setText("发布方："+"--");
                }
                if (!TextUtils.isEmpty(entity.getCreateTime())){
                    ((AcceptHandledViewHolder)holder).acceptHandledItemSendtime.setText("发布时间："+entity.getCreateTime());
                }else{
                    ((AcceptHandledViewHolder)holder).acceptHandledItemSendtime.setText("发布时间："+"--");
                }
            }
        }
        //点击整行item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            // The whole row reports the adapter's mode together with the bound position, e.g.
            // operate(2, 5) for row 5 in MODE_RESULT.
            @Override
            public void onClick(View v) {
                if (acceptHandlerListener!=null){
                    acceptHandlerListener.operate(mode,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the shared list's current size.
        return dataList.size();
    }
    /**
     *定制显示item
     */
    public static class AcceptHandlerViewHolder extends RecyclerView.ViewHolder{
        /**
         * Views of the operate row; ButterKnife.bind in the constructor fills these fields through
         * the matching _ViewBinding class.
         */
        @BindView(R.id.accept_handing_item_image)
        ImageView acceptHandingItemImage;
        @BindView(R.id.accept_handing_item_objname)
        TextView acceptHandingItemObjname;
        @BindView(R.id.accept_handing_item_sendorg)
        TextView acceptHandingItemSendorg;
        @BindView(R.id.accept_handing_item_sendtime)
        TextView acceptHandingItemSendtime;
        public AcceptHandlerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Holder for MODE_RESULT and MODE_HANDLED rows, filled the same way by its own _ViewBinding
     * class.
     */
    public static class AcceptHandledViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.accept_handled_item_objname)
        TextView acceptHandledItemObjname;
        @BindView(R.id.accept_handled_item_mode)
        TextView acceptHandledItemMode;
        @BindView(R.id.accept_handled_item_sendorg)
        TextView acceptHandledItemSendorg;
        @BindView(R.id.accept_handled_item_sendtime)
        TextView acceptHandledItemSendtime;
        @BindView(R.id.accept_handled_item_result)
        TextView acceptHandledItemResult;
        public AcceptHandledViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }
    /**
     * Optional. Every callback checks it for null, so taps are ignored until a listener is set.
     */
    private AcceptHandlerListener acceptHandlerListener;
    public void setAcceptHandlerListener(AcceptHandlerListener acceptHandlerListener){
        this.acceptHandlerListener=acceptHandlerListener;
    }
    /**
     * startHandler or startQiang comes from the row image, depending on ReleaseMode. operate comes
     * from a tap on the row itself and carries the adapter's mode.
     */
    public interface AcceptHandlerListener{
        void startHandler(int position);
        void startQiang(int position);
        void operate(int mode,int position);
    }
}
