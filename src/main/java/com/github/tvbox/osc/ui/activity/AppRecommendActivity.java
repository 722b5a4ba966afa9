/*
 * Shows a vertical list of recommended apps fetched from the network, with a title view that
 * closes the screen. init builds the list and its adapter first, then starts a background fetch
 * whose result is posted back to the UI thread to replace the adapter's data. Until that result
 * arrives, or if the fetch yields null or fails the NullUtil.isNull check, the list stays as it
 * was. Tapping a row and tapping its install button both pass the row's url and that button to
 * UiHelper.viewClick.
 */
package com.github.tvbox.osc.ui.activity;

import android.view.View;
import android.widget.Button;

import com.github.tvbox.osc.base.BaseActivity;
import com.github.tvbox.osc.ui.adapter.AppRecAdapter;
import com.github.tvbox.osc.util.FastClickCheckUtil;
import com.lcstudio.commonsurport.util.NullUtil;
import com.mi.hou.tao.movie.R;
import com.owen.tvrecyclerview.widget.TvRecyclerView;
import com.owen.tvrecyclerview.widget.V7LinearLayoutManager;
import com.uisupport.bean.RspAppList;
import com.uisupport.update.HttpUtil;
import com.uisupport.update.Initer;

public class AppRecommendActivity extends BaseActivity implements View.OnClickListener {
    private TvRecyclerView mRv;
    private AppRecAdapter mAdapter;
    @Override
    protected void init() {
        // initView has to run before initData, because the fetch callback writes into mAdapter,
        // which initView creates.
        initView();
        initData();
        UiHelper.loginCheckBuyVip(this);
        Initer.init(this);
    }

    private void initView() {
        findViewById(R.id.title_recommend_tv).setOnClickListener(this);
        mRv = findViewById(R.id.app_recommend_RV);
        mRv.setHasFixedSize(true);
        mRv.setLayoutManager(new V7LinearLayoutManager(mContext, V7LinearLayoutManager.VERTICAL, false));
        mAdapter = new AppRecAdapter(this);
        mRv.setAdapter(mAdapter);
        // The row listener looks up install_btn inside the tapped row, so UiHelper.viewClick gets
        // the same button it gets when the button itself is clicked in AppRecAdapter.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            FastClickCheckUtil.check(view);
            String url = mAdapter.getData().get(position).url;
            Button btn = view.findViewById(R.id.install_btn);
            UiHelper.viewClick(AppRecommendActivity.this, url, btn);
        });
    }

    private void initData() {
      // The fetch runs on a plain thread so the UI thread is not held up, and only the adapter
      // update is posted back, since views may be touched only from the UI thread.
      new Thread() {
          @Override
          public void run() {
              super.run();
              final RspAppList list = HttpUtil.getRecAppList(AppRecommendActivity.this.getBaseContext());
              AppRecommendActivity.this.runOnUiThread(() -> {
                      // A null or empty result leaves the current list untouched rather than
                      // clearing it.
                      if (list != null && !NullUtil.isNull(list.resultData)) {
                          mAdapter.setNewData(list.resultData);
                      }
              });
          }
      }.start();
    }

    @Override
    public void onClick(View view) {
        // Only the title view is registered with this listener, so the id check is the only case.
        if (R.id.title_recommend_tv == view.getId()) {
            finish();
        }
    }

    @Override
    protected int getLayoutResID() {
        return R.layout.activity_app_recommend;
    }

}
