/*
 * Binds the views of the activity_help layout, which holds a search field, a refresh container,
 * three RecyclerViews and empty-state views, to typed final fields. Creation goes through inflate,
 * which produces the view tree and passes the root to bind, or straight through bind on an
 * existing root. bind resolves twelve child ids in a fixed order and builds the binding only when
 * all twelve are present; the first miss ends the lookups with an exception naming that id.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayoutCompat. bind casts to that type, so the layout root
   * must be one.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Each public field is non-null after construction, because bind never reaches the constructor
   * with a missing view.
   */
  @NonNull
  public final LinearLayout noDateSly;

  @NonNull
  public final LinearLayout nodateLy;

  @NonNull
  public final TextView nodateTv;

  @NonNull
  public final TextView nodateTv1;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewSelect;

  /**
   * Typed LinearLayout despite its name, so the view under recyclerview_select_t must be a
   * LinearLayout or a subclass.
   */
  @NonNull
  public final LinearLayout recyclerviewSelectT;

  @NonNull
  public final RecyclerView recyclerviewt;

  /**
   * Declared as SmartRefreshLayout, so the view found under refreshLayout must be that class or a
   * subclass of it.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final LinearLayout searchLy;

  @NonNull
  public final BackTitleBar settingTitleBar;

  private ActivityHelpBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayout noDateSly, @NonNull LinearLayout nodateLy, @NonNull TextView nodateTv,
      @NonNull TextView nodateTv1, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewSelect, @NonNull LinearLayout recyclerviewSelectT,
      @NonNull RecyclerView recyclerviewt, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull EditText searchEt, @NonNull LinearLayout searchLy,
      @NonNull BackTitleBar settingTitleBar) {
    this.rootView = rootView;
    this.noDateSly = noDateSly;
    this.nodateLy = nodateLy;
    this.nodateTv = nodateTv;
    this.nodateTv1 = nodateTv1;
    this.recyclerview = recyclerview;
    this.recyclerviewSelect = recyclerviewSelect;
    this.recyclerviewSelectT = recyclerviewSelectT;
    this.recyclerviewt = recyclerviewt;
    this.refreshLayout = refreshLayout;
    this.searchEt = searchEt;
    this.searchLy = searchLy;
    this.settingTitleBar = settingTitleBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment; the root receives no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. parent, if given, only shapes layout params, and
    // the addView call attaches the root, which means parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Storing id before each lookup lets the code after the block read which view was missing;
      // once one is missing, the remaining ids are skipped.
      id = R.id.no_date_sly;
      LinearLayout noDateSly = ViewBindings.findChildViewById(rootView, id);
      if (noDateSly == null) {
        break missingId;
      }

      id = R.id.nodate_ly;
      LinearLayout nodateLy = ViewBindings.findChildViewById(rootView, id);
      if (nodateLy == null) {
        break missingId;
      }

      id = R.id.nodate_tv;
      TextView nodateTv = ViewBindings.findChildViewById(rootView, id);
      if (nodateTv == null) {
        break missingId;
      }

      id = R.id.nodate_tv1;
      TextView nodateTv1 = ViewBindings.findChildViewById(rootView, id);
      if (nodateTv1 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_select;
      RecyclerView recyclerviewSelect = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSelect == null) {
        break missingId;
      }

      id = R.id.recyclerview_select_t;
      LinearLayout recyclerviewSelectT = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewSelectT == null) {
        break missingId;
      }

      // recyclerviewt and recyclerview are distinct ids with separate checks; either being absent
      // fails the bind.
      id = R.id.recyclerviewt;
      RecyclerView recyclerviewt = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewt == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_ly;
      LinearLayout searchLy = ViewBindings.findChildViewById(rootView, id);
      if (searchLy == null) {
        break missingId;
      }

      id = R.id.setting_title_bar;
      BackTitleBar settingTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (settingTitleBar == null) {
        break missingId;
      }

      // Only reached after the twelfth lookup succeeded. Arguments follow the constructor's
      // parameter order, which groups several same-typed views, so a swap would compile silently.
      return new ActivityHelpBinding((LinearLayoutCompat) rootView, noDateSly, nodateLy, nodateTv,
          nodateTv1, recyclerview, recyclerviewSelect, recyclerviewSelectT, recyclerviewt,
          refreshLayout, searchEt, searchLy, settingTitleBar);
    }
    // Example: if no_date_sly through recyclerviewt are found but refreshLayout is not, id equals
    // R.id.refreshLayout here and the NullPointerException message ends with its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
