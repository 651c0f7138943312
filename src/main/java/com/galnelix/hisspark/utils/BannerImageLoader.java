package com.galnelix.hisspark.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;

/**
 * Loads a banner image: an Integer is a drawable resource id, anything else (a URL) goes to Glide.
 */
public class BannerImageLoader extends ImageLoader {

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // An Integer is set directly as a resource. Every other value, including null, goes to
        // Glide as given.
        if (path instanceof Integer) {
            imageView.setImageResource((Integer) path);
        } else {
            Glide.with(context).load(path).into(imageView);
        }
    }
}
