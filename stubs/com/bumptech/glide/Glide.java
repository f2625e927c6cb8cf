// Stand-in for Glide's entry point: Glide.a(context).j.b(context) gives a RequestManager.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static Glide instance;
    public final Retriever j = new Retriever();

    public static synchronized Glide a(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        return instance;
    }

    public final class Retriever {
        public RequestManager b(Context context) {
            return new RequestManager(Glide.this, context);
        }
    }
}
