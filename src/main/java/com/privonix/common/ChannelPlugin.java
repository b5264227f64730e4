/*
 * Implements the channel plugin for the Google channel: init records privacy consent, login only
 * keeps its callback, and exitGame asks for confirmation before ending the process.
 */
package com.privonix.common;

import android.app.AlertDialog;

import com.privonix.common.impl.ChannelPluginImpl;
import com.privonix.common.sdkenum.ChannelEnum;
import com.privonix.common.sdkinterface.ILoginCallback;
import com.privonix.common.utils.ResourceUtils;
import com.privonix.common.utils.SpUtil;

public class ChannelPlugin extends ChannelPluginImpl {
    private ILoginCallback mLoginCallback;

    @Override
    public void privacyAgreed() {
    }
    @Override
    public void init(String privacy) {
        // Saving privacyPass as true makes ApplicationLifeCycle call initSDK at application start
        // on later launches; the privacy argument is not used.
        SpUtil.getInstance().putBoolean("privacyPass",true);


    }

    @Override
    public void login(String privacy, ILoginCallback iLoginCallback) {
        // The callback is kept but never invoked in this class.
        mLoginCallback=iLoginCallback;
    }

    @Override
    public void logout(String privacy) {

    }

    @Override
    public void exitGame(String privacy) {

        AlertDialog.Builder builder = new AlertDialog.Builder(ActivityLifeCycle.gActivity);
        builder.setTitle("Tips");
        builder.setMessage("Are you sure to exit the game?");
        int drawableId = ResourceUtils.getDrawableId(ActivityLifeCycle.gActivity, "ic_launcher");
        // The icon is set only when the lookup returns a positive id.
        if (drawableId > 0) {
            builder.setIcon(drawableId);
        }

        //点击"是"时，回调
        builder.setPositiveButton("Yes", (dialog, which) -> {

            //在没有渠道退出的地方，需要强制杀进程退出游戏
            ActivityLifeCycle.gActivity.finish();
            ActivityLifeCycle.gActivity = null;
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(0);
        });

        //点击"否"时，回调
        builder.setNegativeButton("No", null);
        //显示对话框
        builder.show();
    }

    //该方法用于判断当前广告和登录渠道
    @Override
    public ChannelEnum getCurrentChannel() {
        // Always GOOGLE; the privacy and login methods here do not vary by channel.
        return ChannelEnum.GOOGLE;
    }
}
