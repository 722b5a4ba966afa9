/*
 * Robolectric tests that drive the app's screens, dialogs and adapters against StubServer, which
 * answers the app's HTTP calls from local files. await polls a condition while draining the main
 * looper, so work posted back from background threads and handlers gets to run, and row drains the
 * looper the same way before it reads a bound row. bind puts an adapter into a RecyclerView inside
 * a bare activity, so convert runs on real views.
 */
package com.github.tvbox.osc;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.github.tvbox.osc.bean.Movie;
import com.github.tvbox.osc.ui.activity.*;
import com.github.tvbox.osc.ui.adapter.*;
import com.github.tvbox.osc.ui.dialog.*;
import com.lcstudio.commonsurport.util.SPDataUtil;
import com.mi.hou.tao.movie.R;
import com.orhanobut.hawk.Hawk;
import com.uisupport.StubServer;
import com.uisupport.bean.Goods;
import com.uisupport.update.ReportConfig;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // Started once for the whole class. It binds the port named by the http.proxyPort system
        // property, so the run must set that property.
        StubServer.start();
    }

    /**
     * Polls up to 200 times with 50 ms sleeps, about 10 seconds in all, idling the main looper
     * after each sleep. The final assert fails the test if the condition never held.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Pops the next started intent, so two calls read two different starts; it throws if nothing
     * was started.
     */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void splashSavesConfigsShowsStoredImageAndOpensHome() throws Exception {
        Activity splash = Robolectric.setupActivity(SplashActivity.class);
        // The first launch has no stored config, and the test expects the image to be hidden.
        assertEquals(View.GONE, splash.findViewById(R.id.splash_img).getVisibility());
        await(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), started(splash));
        // The config's desc survives SPDataUtil's serialization under config_key.
        assertEquals("http://img.uisupport.example/splash.png", ((ReportConfig) new SPDataUtil(splash).getObjectValue("config_key")).desc);
        assertTrue(splash.getSharedPreferences("sp_data", 0).getString("pre_key_url_config", "").contains("live.uisupport"));
        // A second splash in the same test finds the stored config and is expected to show the
        // image.
        Activity again = Robolectric.setupActivity(SplashActivity.class);
        assertEquals(View.VISIBLE, again.findViewById(R.id.splash_img).getVisibility());
        // Waits for the second hand-off so the splash's background work finishes inside this test.
        await(() -> shadowOf(again).peekNextStartedActivity() != null);
    }

    @Test
    public void homeOpensRecommendedAppsAndAbout() {
        Activity home = Robolectric.setupActivity(HomeActivity.class);
        home.findViewById(R.id.home_recommend).performClick();
        assertEquals(AppRecommendActivity.class.getName(), started(home));
        home.findViewById(R.id.home_about).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof AboutDialog2);
    }

    @Test
    public void recommendedAppsShowRowsInstallAndClose() throws Exception {
        Activity activity = Robolectric.setupActivity(AppRecommendActivity.class);
        RecyclerView rv = activity.findViewById(R.id.app_recommend_RV);
        // Two child rows mean the app list from the server has arrived and been bound.
        await(() -> rv.getChildCount() == 2);
        View row = rv.getChildAt(1);
        // Row 1 joins the version, size and install count into one line: 2.0, 8M and 12.
        assertEquals("版本：2.0【8M】12次安装", ((TextView) row.findViewById(R.id.tv_install_count)).getText().toString());
        row.findViewById(R.id.install_btn).performClick();
        // The install tap is expected to hand row 1's apk URL to the system as an ACTION_VIEW
        // intent.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://dl.uisupport.example/b.apk", intent.getDataString());
        activity.findViewById(R.id.title_recommend_tv).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void activationRefusesAndCancelFinishesAll() throws Exception {
        Activity activity = Robolectric.setupActivity(AppRecommendActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // With no activation flag stored, the dialog is expected as soon as the screen opens.
        assertTrue(dialog instanceof ActiveDialog);
        ((EditText) dialog.findViewById(R.id.input_name)).setText("user");
        dialog.findViewById(R.id.ok_btn).performClick();
        // The toast is read without waiting, so the empty-password check runs on the click itself.
        assertEquals("账号密码不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.input_password)).setText("pwd");
        dialog.findViewById(R.id.ok_btn).performClick();
        // await covers the account check's network round trip to the server.
        await(() -> "账号未激活".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertFalse(new SPDataUtil(activity).getBooleanValue("pre_key_actived", false));
        // Cancel is expected to close the dialog and also finish the activity behind it.
        dialog.findViewById(R.id.cancel_btn).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aboutDialogBothForms() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        AboutDialog2 about = new AboutDialog2(activity);
        // Scans the first 99 characters for links; the first link must be the project page.
        URLSpan[] links = ((Spanned) ((TextView) about.findViewById(R.id.about_tv)).getText()).getSpans(0, 99, URLSpan.class);
        assertEquals("https://github.com/example-user/TVBoxOSC", links[0].getURL());
        assertEquals(View.GONE, about.findViewById(R.id.img_wx_qrcode).getVisibility());
        // The titled form shows the title and hides the about text with INVISIBLE, so its space is
        // kept.
        AboutDialog2 titled = new AboutDialog2(activity, "标题");
        assertEquals("标题", ((TextView) titled.findViewById(R.id.about_title_tv)).getText().toString());
        assertEquals(View.INVISIBLE, titled.findViewById(R.id.about_tv).getVisibility());
    }

    @SafeVarargs
    static <T> RecyclerView bind(BaseQuickAdapter<T, ?> adapter, T... items) {
        Activity activity = Robolectric.setupActivity(Activity.class);
        RecyclerView rv = new RecyclerView(activity);
        rv.setLayoutManager(new LinearLayoutManager(activity));
        rv.setAdapter(adapter);
        activity.setContentView(rv);
        adapter.setNewData(Arrays.asList(items));
        return rv;
    }

    static TextView row(RecyclerView rv, int position, int id) {
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, which would
        // throw on the next call.
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    static Movie.Video video(String note) {
        Movie.Video video = new Movie.Video();
        // The search adapter is expected to show site_a as the site name 站点A.
        video.sourceKey = "site_a";
        video.name = "电影";
        video.note = note;
        return video;
    }

    @Test
    public void searchRowsFullAndLite() {
        RecyclerView rv = bind(new SearchResultAdapter(), video("HD"), video(""));
        assertEquals("站点A", row(rv, 0, R.id.tvSite).getText().toString());
        assertEquals("HD", row(rv, 0, R.id.tvNote).getText().toString());
        // An empty note hides the note view; assertNotEquals accepts either GONE or INVISIBLE.
        assertNotEquals(View.VISIBLE, row(rv, 1, R.id.tvNote).getVisibility());
        // With search_view set to 0, a new adapter uses the one-line form, where site, name and
        // note are joined by two spaces.
        Hawk.put("search_view", 0);
        assertEquals("站点A  电影  HD", row(bind(new SearchResultAdapter(), video("HD")), 0, R.id.tvName).getText().toString());
    }

    @Test
    public void goodsHighlightMoves() {
        GoodsItemAdapter adapter = new GoodsItemAdapter();
        // Ids 1 and 2 sit at positions 0 and 1, which fits the adapter's id - 1 rule.
        RecyclerView rv = bind(adapter, new Goods(1, "一"), new Goods(2, "二"));
        int highlight = rv.getContext().getColor(R.color.color_3700B3);
        // The change is posted to the main looper, and row idles the looper before it reads.
        adapter.setSelectedChannelIndex(1);
        assertEquals(highlight, row(rv, 1, R.id.tvChannelName).getCurrentTextColor());
        adapter.setSelectedChannelIndex(0);
        assertEquals(Color.DKGRAY, row(rv, 1, R.id.tvChannelName).getCurrentTextColor());
        assertEquals(highlight, row(rv, 0, R.id.tvChannelName).getCurrentTextColor());
        // The icon is found through the name view's parent, which is the row layout.
        assertEquals(View.VISIBLE, ((View) row(rv, 0, R.id.tvChannelName).getParent()).findViewById(R.id.go_icon).getVisibility());
    }
}
