/*
 * Collects the views of the activity_team_manager layout: an avatar, four TextViews, a plain View,
 * a RecyclerView, a nested LinearLayout and a back title bar. Both inflate overloads end in bind.
 * bind checks nine child ids one after another and constructs the binding only after every lookup
 * succeeds. On the first miss it converts that id to its resource name and throws, so callers get
 * either all nine references or an exception. The fields are final and public and are set once in
 * the private constructor.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;

public final class ActivityTeamManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ContactAvatarView avatarView;

  @NonNull
  public final LinearLayout layoutManagerempty;

  /**
   * line is typed only as View, so code using it gets no widget-specific methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView recyclerviewManager;

  @NonNull
  public final BackTitleBar title;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitlemanager;

  @NonNull
  public final TextView tvteammembers;

  /**
   * Arguments must arrive in the order bind passes them. Several share the TextView type, so a
   * swap would still compile but would wire the wrong views to the fields.
   */
  private ActivityTeamManagerBinding(@NonNull LinearLayout rootView,
      @NonNull ContactAvatarView avatarView, @NonNull LinearLayout layoutManagerempty,
      @NonNull View line, @NonNull RecyclerView recyclerviewManager, @NonNull BackTitleBar title,
      @NonNull TextView tvName, @NonNull TextView tvTips, @NonNull TextView tvTitlemanager,
      @NonNull TextView tvteammembers) {
    this.rootView = rootView;
    this.avatarView = avatarView;
    this.layoutManagerempty = layoutManagerempty;
    this.line = line;
    this.recyclerviewManager = recyclerviewManager;
    this.title = title;
    this.tvName = tvName;
    this.tvTips = tvTips;
    this.tvTitlemanager = tvTitlemanager;
    this.tvteammembers = tvteammembers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent. The caller is expected to attach the root, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeamManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes inflate return the layout root. A non-null parent
    // still supplies layout params, and the optional addView below requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_team_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeamManagerBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups share one exit. Each sets id first, so if both tv_name and tv_tips were absent,
    // only tv_name would be reported because it is checked first.
    missingId: {
      id = R.id.avatar_view;
      ContactAvatarView avatarView = ViewBindings.findChildViewById(rootView, id);
      if (avatarView == null) {
        break missingId;
      }

      id = R.id.layout_managerempty;
      LinearLayout layoutManagerempty = ViewBindings.findChildViewById(rootView, id);
      if (layoutManagerempty == null) {
        break missingId;
      }

      // Any View carrying this id satisfies the lookup, since the variable is declared as a plain
      // View.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.recyclerview_manager;
      RecyclerView recyclerviewManager = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewManager == null) {
        break missingId;
      }

      id = R.id.title;
      BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // tv_titlemanager and tvteammembers are separate ids, and both must exist for bind to
      // succeed.
      id = R.id.tv_titlemanager;
      TextView tvTitlemanager = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlemanager == null) {
        break missingId;
      }

      id = R.id.tvteammembers;
      TextView tvteammembers = ViewBindings.findChildViewById(rootView, id);
      if (tvteammembers == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all nine children were found. A root of
      // another type throws ClassCastException here rather than the missing-view message.
      return new ActivityTeamManagerBinding((LinearLayout) rootView, avatarView,
          layoutManagerempty, line, recyclerviewManager, title, tvName, tvTips, tvTitlemanager,
          tvteammembers);
    }
    // Reached only by a break. The resource name of the failing id becomes the suffix of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
