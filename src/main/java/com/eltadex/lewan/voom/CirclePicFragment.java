/*
 * Shows one image: newInstance stores an image path or URL under "type", onCreateView reads it
 * back, and onViewCreated loads it into picIv with Glide, fit to the view's center and falling
 * back to voom_none_img1 on error.
 */
package com.eltadex.lewan.voom;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.eltadex.lewan.R;
import com.eltadex.lewan.databinding.FragmentCirclePicBinding;
import com.netease.yunxin.kit.alog.ALog;
import com.netease.yunxin.kit.common.ui.fragments.BaseFragment;

public class CirclePicFragment extends BaseFragment {
    private FragmentCirclePicBinding binding;
    /**
     * Holds the image path or URL, not a category; it stays null until onCreateView reads the
     * arguments.
     */
    String type=null;

    public static CirclePicFragment newInstance(String pathType) {
        Bundle argument = new Bundle();
        argument.putString("type", pathType);
        CirclePicFragment contactListFragment = new CirclePicFragment();
        contactListFragment.setArguments(argument);
        return contactListFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ALog.d("LAILIAOLIAO", "CircleFragment:onCreateView");
        binding= FragmentCirclePicBinding.inflate(inflater);
        type=getArguments().getString("type");
        return binding.getRoot();
    }

    @SuppressLint("CheckResult")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RequestOptions options = new RequestOptions()
                .fitCenter()
                .error(R.mipmap.voom_none_img1)
                .skipMemoryCache(false)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        // The load is tied to the host activity's lifecycle; the disk cache keeps the decoded
        // resource rather than the original download.
        Glide.with(getActivity()).load(type).apply(options).into(binding.picIv);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
