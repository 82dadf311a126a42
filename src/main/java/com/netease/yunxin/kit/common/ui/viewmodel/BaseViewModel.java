package com.netease.yunxin.kit.common.ui.viewmodel;

import androidx.lifecycle.ViewModel;

/** Base of the kits' view models. */
public class BaseViewModel extends ViewModel {}
