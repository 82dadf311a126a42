/*
 * Registers the app's Glide module through @GlideModule and offers one helper for banner images.
 */
package com.eltadex.lewan.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;
import com.eltadex.lewan.model.AdBean;

@GlideModule
public class ImageLoader extends AppGlideModule {
    public static void loadCenterCropBanner(Context context, AdBean data,
                                            ImageView headBg, int imgId, int defaultId) {
        // Shows the local imgId resource as a thumbnail while the ad's image URL loads,
        // center-crops the result, and shows defaultId if the load fails. data must not be null.
        Glide.with(context).load(data.getImgUrl())
                .thumbnail(Glide.with(context).load(imgId))
                .apply(new RequestOptions().centerCrop().error(defaultId))
                .into(headBg);
    }
}
