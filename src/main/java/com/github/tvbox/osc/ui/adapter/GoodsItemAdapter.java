/*
 * Binds Goods rows into item_goods views and keeps one selected row, whose name is drawn in the
 * highlight color with its icon shown. convert matches the selection by Goods id, not by position:
 * a Goods with id n is highlighted when mSelectIndex is n - 1, so the ids are expected to run from
 * 1 in list order. setSelectedChannelIndex changes the selection through the main looper and asks
 * the RecyclerView to rebind the old row and the new row, which calls convert on each again.
 */
package com.github.tvbox.osc.ui.adapter;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.mi.hou.tao.movie.R;
import com.uisupport.bean.Goods;

import java.util.ArrayList;

/**
 * Goods list with at most one highlighted entry.
 */
public class GoodsItemAdapter extends BaseQuickAdapter<Goods, BaseViewHolder> {

    /**
     * NO_POSITION means nothing is selected.
     */
    private int mSelectIndex = RecyclerView.NO_POSITION;
    /**
     * Main-looper handler made in the constructor; every selection change is posted through it.
     */
    private Handler mHandler;

    public GoodsItemAdapter() {
        super(R.layout.item_goods, new ArrayList<>());
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    protected void convert(BaseViewHolder helper, Goods item) {
        TextView tvName = helper.getView(R.id.tvChannelName);
        ImageView goodIcon = helper.getView(R.id.go_icon);
        tvName.setText(item.getName());
        // 选中项显示高亮文字颜色和图标
        if (item.getId() -1 == mSelectIndex) {
            tvName.setTextColor(mContext.getResources().getColor(R.color.color_3700B3));
            goodIcon.setVisibility(View.VISIBLE);
        } else {
            tvName.setTextColor(Color.DKGRAY);
            goodIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Example: going from 1 to 0 posts a runnable that rebinds row 1 in gray and row 0
     * highlighted, as goodsHighlightMoves checks.
     */
    public void setSelectedChannelIndex(int index) {
        // The check reads mSelectIndex before any pending post has run, so quick calls back to
        // back can each post.
        if (index == mSelectIndex)
            return;
        if (mHandler != null) {
            // Posted to the main looper so the notify calls run on the UI thread. The old row is
            // redrawn to clear its highlight and the new row to draw it. The index is used
            // directly as the adapter position.
            mHandler.post(() -> {
                int oldOne = mSelectIndex;
                mSelectIndex = index;
                if (oldOne != RecyclerView.NO_POSITION) {
                    notifyItemChanged(oldOne);
                }
                if (mSelectIndex != RecyclerView.NO_POSITION) {
                    notifyItemChanged(mSelectIndex);
                }
            });
        }
    }

}
