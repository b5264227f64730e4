/*
 * What initSDK calls on SdkCommon's mUmengPluginImpl: starting Umeng's statistics.
 */
package com.privonix.common.impl;

public abstract class UmengPluginImpl {
    public abstract void init();
}
