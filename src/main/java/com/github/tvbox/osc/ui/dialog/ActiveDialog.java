/*
 * Activation dialog that asks for an account name and password and checks them with the server. OK
 * makes sure both fields are filled, then calls HttpUtil.checkAccount on a background thread and
 * posts the result to the owner activity's UI thread. Cancel closes the dialog and finishes every
 * activity through AppManager. On success the flag pre_key_actived is saved as true in shared
 * preferences and the dialog closes.
 */
package com.github.tvbox.osc.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.github.tvbox.osc.util.AppManager;
import com.lcstudio.commonsurport.util.NullUtil;
import com.lcstudio.commonsurport.util.SPDataUtil;
import com.lcstudio.commonsurport.util.UIUtil;
import com.mi.hou.tao.movie.R;
import com.uisupport.update.HttpUtil;
import com.uisupport.update.RspCheck;

public class ActiveDialog extends BaseDialog {
    private EditText mNameEt;
    private EditText mPwdEt;
    public ActiveDialog(Context context) {
        super(context);
        // The context must be an Activity, because the cast here fails otherwise and checkAccount
        // needs the owner activity for runOnUiThread.
        setOwnerActivity((Activity) context);
        setContentView(R.layout.dialog_active);
        mNameEt = findViewById(R.id.input_name);
        mPwdEt = findViewById(R.id.input_password);
        findViewById(R.id.ok_btn).setOnClickListener(v -> checkAccount());
        findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            dismiss();
            AppManager.getInstance().finishAllActivity();
        });
    }

    private void checkAccount() {
        final String name = mNameEt.getText().toString();
        final String pwd = mPwdEt.getText().toString();
        // Empty fields are rejected here, before any thread or request is started.
        if (NullUtil.isNull(name) || NullUtil.isNull(pwd)) {
            UIUtil.showToast(getContext(), "账号密码不能为空");
            return;
        }
        new Thread() {
            @Override
            public void run() {
                super.run();
                final RspCheck rspCheck = HttpUtil.checkAccount(getContext(), name, pwd);
                getOwnerActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null response and a false resultStatus are both reported as a network
                        // or server error.
                        if (rspCheck == null || !rspCheck.resultStatus) {
                            UIUtil.showToast(getContext(), "网络或服务器错误，请检查网络");
                        } else {
                            // Only errorCode "200", compared without regard to case, counts as
                            // success. Any other code shows resultData as the server's message and
                            // leaves the dialog open for another try.
                            if ("200".equalsIgnoreCase(rspCheck.errorCode)) {
                                UIUtil.showToast(getContext(), "激活成功");
                                SPDataUtil spDataUtil = new SPDataUtil(getContext());
                                spDataUtil.saveBooleanValue("pre_key_actived", true);
                                dismiss();
                            } else {
                                UIUtil.showToast(getContext(), rspCheck.resultData);
                            }
                        }
                    }
                });
            }
        }.start();
    }
}
