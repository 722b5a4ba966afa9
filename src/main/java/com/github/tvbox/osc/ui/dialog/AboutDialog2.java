/*
 * Builds the about dialog on the dialog_about layout in one of two ways, and both hide the QR code
 * image. The constructor without a title shows a fixed disclaimer and a clickable link to the
 * source repository. The other shows the given title and leaves the link text view invisible but
 * still taking up its space.
 */
package com.github.tvbox.osc.ui.dialog;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mi.hou.tao.movie.R;

public class AboutDialog2 extends BaseDialog {
    public AboutDialog2(Context context) {
        super(context);
        setContentView(R.layout.dialog_about);
        ImageView wxQrCode = findViewById(R.id.img_wx_qrcode);
        wxQrCode.setVisibility(View.GONE);
        final TextView titleTv = findViewById(R.id.about_title_tv);
        final TextView aboutTv = findViewById(R.id.about_tv);
        titleTv.setText("本软件只提供聚合展示功能，所有资源来自网上, 软件不参与影片任何制作, 上传, 储存, 下载等内容. 软件仅供学习参考\n" +
                "代码开源地址：");
        String gitUrl = "<a href='https://github.com/example-user/TVBoxOSC'>https://github.com/example-user/TVBoxOSC</a>";
        // Html.fromHtml turns the anchor into a link span, and LinkMovementMethod on the next line
        // is what lets a tap on it open the address.
        aboutTv.setText(Html.fromHtml(gitUrl));
        aboutTv.setMovementMethod(LinkMovementMethod.getInstance());
        aboutTv.setVisibility(View.VISIBLE);
        titleTv.setVisibility(View.VISIBLE);
    }

    public AboutDialog2(Context context, final String title) {
        super(context);
        setContentView(R.layout.dialog_about);
        ImageView wxQrCode = findViewById(R.id.img_wx_qrcode);
        wxQrCode.setVisibility(View.GONE);
        final TextView titleTv = findViewById(R.id.about_title_tv);
        final TextView aboutTv = findViewById(R.id.about_tv);
        titleTv.setText(title);
        titleTv.setVisibility(View.VISIBLE);
        aboutTv.setMovementMethod(LinkMovementMethod.getInstance());
        // INVISIBLE keeps the view's space in the layout, unlike the GONE used for the QR code.
        aboutTv.setVisibility(View.INVISIBLE);
    }
}
