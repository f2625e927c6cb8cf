// Stand-in for Glide's entry point: Glide.get(context).requestManagerRetriever.get(context) gives
// a RequestManager.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static Glide instance;
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static synchronized Glide get(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    public final class RequestManagerRetriever {
        /**
         * Gives a new manager on every call, whereas Glide reuses one per lifecycle scope.
         */
        public RequestManager get(Context context) {
            return new RequestManager(Glide.this, context);
        }
    }
}
