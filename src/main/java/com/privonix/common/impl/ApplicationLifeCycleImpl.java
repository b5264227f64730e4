/*
 * The application lifecycle hooks that the Application subclass forwards to SdkCommon's
 * mApplicationLifeCycleImpl, and the running application that the plug-ins share.
 */
package com.privonix.common.impl;

import android.app.Application;
import android.content.Context;

public abstract class ApplicationLifeCycleImpl {
    public static Application gApplication;

    public abstract void application_onCreate(Application application);

    public abstract void application_attachBaseContext(Context base);
}
