/*
 * Binds search results in one of two layouts chosen by the Hawk setting search_view, which
 * defaults to 1. A value of 0 gives a one-line lite row; any other value gives a full row with a
 * thumbnail, site name and note. The constructor picks the layout once, and convert reads the
 * setting again to decide which views to fill, so the two reads have to agree.
 */
package com.github.tvbox.osc.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.tvbox.osc.api.ApiConfig;
import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.bean.Movie;
import com.lcstudio.commonsurport.util.NullUtil;
import com.mi.hou.tao.movie.R;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;

public class SearchResultAdapter extends BaseQuickAdapter<Movie.Video, BaseViewHolder> {
    public SearchResultAdapter() {
        super(Hawk.get("search_view", 1) == 0 ? R.layout.item_search_lite : R.layout.item_search, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, Movie.Video item) {
        if (Hawk.get("search_view", 1) == 0) {
            // In lite mode, a result whose sourceKey matches no site is not written at all.
            if (ApiConfig.getInstance().getSiteBean(item.sourceKey) == null)
                return;
            // Missing type or note become empty strings. For example, site "A", name "Movie", a
            // null type and note "HD" give "A  Movie  HD".
            helper.setText(R.id.tvName, String.format("%s  %s %s %s", ApiConfig.getInstance().getSiteBean(item.sourceKey).getName(),item.name, NullUtil.isNull(item.type) ? "" : item.type,
                    NullUtil.isNull(item.note) ? "" : item.note));
        } else {
            helper.setText(R.id.tvName, item.name);
            // In full mode the name is always shown, but the site name is set only when the
            // sourceKey resolves to a site.
            if (ApiConfig.getInstance().getSiteBean(item.sourceKey) != null)
                helper.setText(R.id.tvSite, ApiConfig.getInstance().getSiteBean(item.sourceKey).getName());
            // The note view is hidden when the note is null or empty, and its text is set only
            // when it is shown.
            helper.setVisible(R.id.tvNote, item.note != null && !item.note.isEmpty());
            if (item.note != null && !item.note.isEmpty()) {
                helper.setText(R.id.tvNote, item.note);
            }
            ImageView ivThumb = helper.getView(R.id.ivThumb);
            // Without a picture URL, the placeholder is set explicitly so a reused row does not
            // keep an earlier thumbnail.
            if(!NullUtil.isNull(item.pic)) {
                Glide.with(App.getInstance().getApplicationContext())
                        .load(item.pic)
                        .placeholder(R.drawable.img_loading_placeholder)
                        .error(R.drawable.img_loading_placeholder)
                        .into(ivThumb);
            }else {
                ivThumb.setImageResource(R.drawable.img_loading_placeholder);
            }
        }
    }
}
