/*
 * Shows picked LocalMedia images as a grid with one extra add tile after the last image.
 * getItemCount adds one for that tile, and getItemViewType marks the last position as the tile.
 * onBindViewHolder loads each image with a 6 dp corner radius and a delete icon. For the add tile
 * it draws the chosen drawable and hides it once the list reaches the maximum. Taps go through
 * OnListenerItem as onItem, onDelete or onAddImg with the bound position, and the caller then
 * changes the list and calls setData to redraw.
 */
package com.yb.science.mvp.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.yb.science.R;
import com.yb.science.widget.OnMultiClickListener;
import com.yb.science.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class ImageAddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * TYPE_ADD has no initializer, so it is 0, which keeps it different from TYPE_COMMON's 1.
     */
    private static int TYPE_COMMON = 1, TYPE_ADD;
    private ImageLoader imageLoader;
    private Context mContext;
    private List<LocalMedia> mImgData;
    private int selectMaxNum;
    /**
     * Drawable for the add tile. The three-argument constructor leaves it at 0, which selects
     * btn_add_img.
     */
    private int addDrawableRes;
    private OnListenerItem mOnListener;

    /**
     * @param maxNum  最大可添加图片数量
     */
    public ImageAddAdapter(Context context, List<LocalMedia> imgList, int maxNum) {
        mContext = context;
        mImgData = imgList;
        selectMaxNum = maxNum;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    public ImageAddAdapter(Context context, List<LocalMedia> imgList, int maxNum, int drawableRes) {
        mContext = context;
        mImgData = imgList;
        selectMaxNum = maxNum;
        addDrawableRes = drawableRes;
        imageLoader = ArmsUtils.obtainAppComponentFromContext(mContext).imageLoader();
    }

    public List<String> getImgUrl() {
        final ArrayList<String> tmp = new ArrayList<>();
        // An empty list yields a new empty list, not null.
        if (mImgData.isEmpty()) return tmp;
        for (LocalMedia localMedia : mImgData) {
            String url = "";
            // Compressed media give their compressed path and others their original path. The
            // output keeps the order of mImgData.
            if (localMedia.isCompressed()) {
                url = localMedia.getCompressPath();
            } else {
                url = localMedia.getPath();
            }
            Timber.e("图片》》》》》》》》》" + url);
            tmp.add(url);
        }
        return tmp;
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 images, positions 0 to 2 are images and position 3 is the add tile; with no
        // images, position 0 is the tile.
        if (position == mImgData.size()) {
            return TYPE_ADD;
        } else {
            return TYPE_COMMON;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_ADD) {
            // Both types inflate list_img. Only the image holder also looks up iv_delete, and
            // onBindViewHolder makes it visible.
            return new ItemViewHolderAdd(LayoutInflater.from(mContext).inflate(R.layout.list_img, parent, false));
        } else {
            return new ImageAddAdapterViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_img, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageAddAdapterViewHolder) {
            RoundImageView imageView = ((ImageAddAdapterViewHolder) holder).imageView;
            ImageView ivDelete = ((ImageAddAdapterViewHolder) holder).ivDelete;
            ivDelete.setVisibility(View.VISIBLE);
            // Loads from getPath, not the compressed path that getImgUrl prefers.
            imageLoader.loadImage(mContext, ImageConfigImpl.builder().url(mImgData.get(position).getPath())
                    .isClearMemory(true).imageView(imageView).imageRadius(ArmsUtils.dip2px(mContext, 6)).build());
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the adapter position at bind time. setOnListenerItem must have
                    // been called before any tap.
                    mOnListener.onItem(position);
                }
            });

            ivDelete.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    mOnListener.onDelete(position);
                }
            });
        } else if (holder instanceof ItemViewHolderAdd) {
            RoundImageView addImg = ((ItemViewHolderAdd) holder).addImg;
            // Image and background both get the same drawable: the default, or the one given to
            // the four-argument constructor.
            if (addDrawableRes == 0) {
                addImg.setImageResource(R.drawable.btn_add_img);
                addImg.setBackgroundResource(R.drawable.btn_add_img);
            } else {
                addImg.setImageResource(addDrawableRes);
                addImg.setBackgroundResource(addDrawableRes);
            }
            // Hidden only when the count equals selectMaxNum exactly. With maxNum 9, nine images
            // hide the tile and eight show it.
            if (mImgData.size() == selectMaxNum) {
                addImg.setVisibility(View.GONE);
            } else {
                addImg.setVisibility(View.VISIBLE);
            }
            addImg.setOnClickListener(new OnMultiClickListener() {
                @Override
                public void onMultiClick(View view) {
                    mOnListener.onAddImg();
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The extra item is the add tile, which is counted even while it is hidden.
        return mImgData.size() + 1;
    }

    public void setOnListenerItem(OnListenerItem onListener) {
        mOnListener = onListener;
    }

    /**
     * Returns the list the adapter itself shows, so a caller that edits it must notify the
     * adapter.
     */
    public List<LocalMedia> getData() {
        return mImgData;
    }

    /**
     * Redraws every item, which also rebinds the positions captured by the click listeners.
     */
    public void setData(List<LocalMedia> data) {
        this.mImgData = data;
        this.notifyDataSetChanged();
    }

    public interface OnListenerItem {
        void onAddImg();

        void onItem(int pos);

        void onDelete(int pos);
    }

    public static class ImageAddAdapterViewHolder extends RecyclerView.ViewHolder {
        private RoundImageView imageView;
        private ImageView ivDelete;

        ImageAddAdapterViewHolder(View itemView) {
            super(itemView);
            this.imageView = itemView.findViewById(R.id.add_img);
            this.ivDelete = itemView.findViewById(R.id.iv_delete);
        }
    }

    public static class ItemViewHolderAdd extends RecyclerView.ViewHolder {
        private RoundImageView addImg;

        public ItemViewHolderAdd(View view) {
            super(view);
            addImg = view.findViewById(R.id.add_img);

        }
    }
}
