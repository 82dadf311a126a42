package com.netease.yunxin.kit.common.ui.fragments;

import androidx.fragment.app.Fragment;

/** Base of the app's fragments. */
public class BaseFragment extends Fragment {}
