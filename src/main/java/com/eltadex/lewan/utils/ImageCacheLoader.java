/*
 * Loads a remote image into an ImageView through Glide by turning plain arguments into
 * RequestOptions: a cache signature, disk and memory cache switches, a corner radius in dp, and
 * placeholder and error resources. The Context and Fragment overloads only pick the
 * RequestManager, whose lifecycle then governs the load, and every path ends in the RequestManager
 * version. Avatar loads build the image URL from a user uid and then take the same path without an
 * error image.
 */
package com.eltadex.lewan.utils;

import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.IMUIKitConfig;

public class ImageCacheLoader {

    /**
     * 加载图片；
     *
     * @param imageUrl
     * @param signature           缓存签名，为null时不设置
     * @param img
     * @param roundCorner         圆角(dp)，大于0时生效
     * @param placeholderResId
     * @param errorPlaceholderRes
     * @param dontDiskCache
     * @param skipMemoryCache
     */
    public static void loadImgWithGlide(Context context, String imageUrl, String signature, ImageView img, int roundCorner, int placeholderResId, int errorPlaceholderRes, boolean dontDiskCache, boolean skipMemoryCache) {
        loadImgWithGlide(Glide.with(context), imageUrl, signature, img, roundCorner, placeholderResId, errorPlaceholderRes, dontDiskCache, skipMemoryCache);
    }

    public static void loadImgWithGlide(Fragment fragment, String imageUrl, String signature, ImageView img, int roundCorner, int placeholderResId, int errorPlaceholderRes, boolean dontDiskCache, boolean skipMemoryCache) {
        loadImgWithGlide(Glide.with(fragment), imageUrl, signature, img, roundCorner, placeholderResId, errorPlaceholderRes, dontDiskCache, skipMemoryCache);
    }

    public static void loadImgWithGlide(RequestManager requestManager, String imageUrl, String signature, ImageView img, int roundCorner, int placeholderResId, int errorPlaceholderRes, boolean dontDiskCache, boolean skipMemoryCache) {
        RequestOptions requestOptions = new RequestOptions();

        // A null signature keeps Glide's default key. Reusing the same string for a URL hits the
        // cache, while a new string forces a fresh load.
        if (signature != null)
            requestOptions = requestOptions.signature(new ObjectKey(signature));

        if (dontDiskCache)
            requestOptions = requestOptions.diskCacheStrategy(DiskCacheStrategy.NONE);

        if (skipMemoryCache)
            requestOptions = requestOptions.skipMemoryCache(true);

        // The radius is converted from dp to px with the application context. CenterCrop runs
        // first, so the corners are rounded on the cropped bitmap.
        if (roundCorner > 0)
            requestOptions = requestOptions.optionalTransform(new MultiTransformation<>(new CenterCrop(), new RoundedCorners(DataUtils.dip2px(IMApplication.getAppContext(), roundCorner))));

        // Resource ids of zero or less mean no image. The avatar path passes -1 for the error
        // image.
        if (placeholderResId > 0)
            requestOptions = requestOptions.placeholder(placeholderResId);

        if (errorPlaceholderRes > 0)
            requestOptions = requestOptions.error(errorPlaceholderRes);

        // Cross-fade is enabled so the image blends over the placeholder. into starts the load and
        // replaces any earlier request on the same ImageView.
        requestManager
                .load(imageUrl)
                .transition(DrawableTransitionOptions.with(new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true).build()))
                .apply(requestOptions)
                .into(img);

    }

    public static void loadAvatarImgWithGlide(RequestManager requestManager, String uid, String signature, ImageView img, int roundCorner, int placeholderResId, boolean dontDiskCache, boolean skipMemoryCache) {
        // Avatars never get an error image, because -1 fails the greater-than-zero check.
        loadImgWithGlide(requestManager, getUserAvatarDownloadURL2022(uid), signature, img, roundCorner, placeholderResId, -1, dontDiskCache, skipMemoryCache);
    }


    public static String getUserAvatarDownloadURL2022(String userUid) {
        // For uid 42 this gives the root followed by ?action=ad&user_uid=42&enforceDawnload=1. The
        // uid is inserted unchanged.
        return IMUIKitConfig.AVATAR_DOWNLOAD_CONTROLLER_URL_ROOT + "?action=ad&user_uid=" + userUid + "&enforceDawnload=1";
    }

    public static void loadAvatarImgWithGlide(Context context, String uid, String signature, ImageView img, int roundCorner, int placeholderResId, boolean dontDiskCache, boolean skipMemoryCache) {
        loadAvatarImgWithGlide(Glide.with(context), uid, signature, img, roundCorner, placeholderResId, dontDiskCache, skipMemoryCache);
    }

    public static void loadAvatarImgWithGlide(Fragment fragment, String uid, String signature, ImageView img, int roundCorner, int placeholderResId, boolean dontDiskCache, boolean skipMemoryCache) {
        loadAvatarImgWithGlide(Glide.with(fragment), uid, signature, img, roundCorner, placeholderResId, dontDiskCache, skipMemoryCache);
    }

}
