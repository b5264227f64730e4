package com.privonix.common.utils;

import android.content.Context;

public class ResourceUtils {
    /**
     * A drawable's id by its name, 0 where there is none.
     */
    public static int getDrawableId(Context context, String name) {
        return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
    }
}
