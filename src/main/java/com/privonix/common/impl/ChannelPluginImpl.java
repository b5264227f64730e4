/*
 * What the game calls on SdkCommon's mChannelPluginImpl: privacy consent, login, logout, exit
 * and the current channel.
 */
package com.privonix.common.impl;

import com.privonix.common.sdkenum.ChannelEnum;
import com.privonix.common.sdkinterface.ILoginCallback;

public abstract class ChannelPluginImpl {
    public abstract void privacyAgreed();

    public abstract void init(String privacy);

    public abstract void login(String privacy, ILoginCallback iLoginCallback);

    public abstract void logout(String privacy);

    public abstract void exitGame(String privacy);

    public abstract ChannelEnum getCurrentChannel();
}
