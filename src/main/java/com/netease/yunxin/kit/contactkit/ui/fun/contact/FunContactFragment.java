package com.netease.yunxin.kit.contactkit.ui.fun.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.yunxin.kit.contactkit.ui.contact.BaseContactFragment;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunContactFragmentBinding;

/** Fun 风格的通讯录页面(标题栏由宿主提供) */
public class FunContactFragment extends BaseContactFragment {

  @Nullable
  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    FunContactFragmentBinding binding =
        FunContactFragmentBinding.inflate(inflater, container, false);
    contactLayout = binding.contactLayout;
    contactLayout.getTitleBar().setVisibility(View.GONE);
    contactLayout.getContactListView().setViewHolderFactory(new FunContactDefaultFactory());
    emptyView = binding.emptyLayout;
    return binding.getRoot();
  }

  @Override
  protected String getUserInfoRoutePath() {
    return "imkit://contact/userInfo.fun.page";
  }
}
