package com.eltadex.lewan.utils;

import com.bumptech.glide.request.RequestOptions;

/**
 * 与 GlideRequests 配套的请求选项（ImageLoader 这个 AppGlideModule 的选项类型）
 */
public final class GlideOptions extends RequestOptions {
}
