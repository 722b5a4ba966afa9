/*
 * Binds each recommended app to an item_rec_app row: its name, brief, a version summary line, an
 * install button and an icon loaded with Glide. The activity passed in is kept so the install
 * button can hand it, along with the item's url and the button, to UiHelper.viewClick.
 */
package com.github.tvbox.osc.ui.adapter;

import android.app.Activity;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.github.tvbox.osc.base.App;
import com.github.tvbox.osc.ui.activity.UiHelper;
import com.lcstudio.commonsurport.util.NullUtil;
import com.mi.hou.tao.movie.R;
import com.uisupport.bean.RspAppList;

import java.util.ArrayList;

public class AppRecAdapter extends BaseQuickAdapter<RspAppList.RecApp, BaseViewHolder> {
   private Activity mAct;
    public AppRecAdapter(Activity act) {
        // The adapter starts with an empty list, and the activity fills it later through
        // setNewData.
        super(R.layout.item_rec_app,new ArrayList<>());
        mAct = act;
    }

    @Override
    protected void convert(BaseViewHolder helper, RspAppList.RecApp item) {
        helper.setText(R.id.tvAppName,item.name);
        helper.setText(R.id.tvBrief,item.brief);
        // For example, versionName "1.2", size "8M" and downloadCount 300 give "版本：1.2【8M】300次安装".
        helper.setText(R.id.tv_install_count,"版本：" + item.versionName + "【"+item.size +"】" + item.downloadCount+"次安装");
        Button installBtn = helper.getView(R.id.install_btn);
        // The listener is set again on every bind, so a reused row always refers to its current
        // item's url.
        installBtn.setOnClickListener(v -> UiHelper.viewClick(mAct, item.url, installBtn));
        ImageView ivIcon = helper.getView(com.uisupport.R.id.app_icon);
        // Without an icon URL, the placeholder is set explicitly so a reused row does not keep the
        // previous app's icon.
        if(!NullUtil.isNull(item.iconUrl)) {
            Glide.with(App.getInstance().getApplicationContext())
                    .load(item.iconUrl)
                    .placeholder(R.drawable.img_loading_placeholder)
                    .error(R.drawable.img_loading_placeholder)
                    .into(ivIcon);
        }else {
            ivIcon.setImageResource(R.drawable.img_loading_placeholder);
        }
    }
}
