/*
 * Stand-in for the image loader under its shrunk name, called as
 * ak.a(context).a(url).a(placeholder).a(imageView). It hands on to Picasso's
 * with / load / placeholder / into.
 */
package com.a.a;

import android.content.Context;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class ak {
    private final Picasso picasso;
    private RequestCreator request;

    private ak(Picasso picasso) {
        this.picasso = picasso;
    }

    public static ak a(Context context) {
        return new ak(Picasso.with(context));
    }

    /** Starts a request for the image at this address. */
    public ak a(String path) {
        request = picasso.load(path);
        return this;
    }

    /** Shows this drawable until the image has loaded. */
    public ak a(int placeholderResId) {
        request.placeholder(placeholderResId);
        return this;
    }

    /** Loads the image into the view. */
    public void a(ImageView target) {
        request.into(target);
    }
}
