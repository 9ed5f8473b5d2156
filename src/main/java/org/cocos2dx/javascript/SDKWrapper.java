package org.cocos2dx.javascript;

import android.content.Context;

/**
 * Keeps the activity the app started with; every ad back end reads it through getContext().
 */
public class SDKWrapper {
    private static final SDKWrapper INSTANCE = new SDKWrapper();
    private Context context;

    public static SDKWrapper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
