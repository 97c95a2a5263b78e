/*
 * Shows one picture per FileEntity in a grid. onCreateViewHolder makes a full-width,
 * centre-cropped SquartImageView, and onBindViewHolder loads that entry's FileUrl into it with
 * Glide. A tap sends the holder's current adapter position to the listener, which may be set or
 * replaced at any time.
 */
package www.wanny.hifoyping.com.yiping_business;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import www.wanny.hifoyping.com.framework_uikite.SquartImageView;
import www.wanny.hifoyping.com.yiping_business.accep_detail_mvp.FileEntity;

/**
 * Grid of attachment pictures: each FileEntity's FileUrl in a square image. Tapping an item tells
 * the ImageSkanListener its position.
 */
public class ImagShowAdapter extends RecyclerView.Adapter<ImagShowAdapter.ImageViewHolder> {

    private ArrayList<FileEntity> dataList;
    private Context context;
    private ImageSkanListener imageSkanListener;

    public ImagShowAdapter(ArrayList<FileEntity> dataList, Context context) {
        // The caller's list is stored as it is, so the item count follows its size; it must not be
        // null.
        this.dataList = dataList;
        this.context = context;
    }

    public void setImageSkanListener(ImageSkanListener imageSkanListener) {
        this.imageSkanListener = imageSkanListener;
    }

    @Override
    public ImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SquartImageView imageView = new SquartImageView(context);
        // Width fills the grid cell and height is left to the view itself.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ImageViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(final ImageViewHolder holder, int position) {
        // Glide drops any earlier load into this view, so a recycled holder does not show the
        // picture of its previous row.
        Glide.with(context).load(dataList.get(position).getFileUrl()).into(holder.imageView);
        // The listener is replaced on every bind, so each holder has exactly one.
        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageSkanListener != null) {
                    // The position is read at tap time instead of captured at bind, so it stays
                    // correct after rows move; it can be RecyclerView.NO_POSITION (-1) while a
                    // layout is pending.
                    imageSkanListener.start(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Called by RecyclerView on every layout.
        return dataList.size();
    }

    static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ImageViewHolder(ImageView imageView) {
            super(imageView);
            this.imageView = imageView;
        }
    }

    public interface ImageSkanListener {
        void start(int position);
    }
}
