/*
 * Wraps the view tree inflated from the fragment_chatconversation layout and exposes twenty of its
 * views as typed fields: the root FrameLayout plus nineteen children. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated tree straight to bind. bind looks up every child in a fixed order. It either builds the
 * binding with all of them or throws, so an instance never holds a partly filled set of views.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.conversationkit.ui.view.ConversationView;

/**
 * All fields are final and set once by the private constructor, so a binding holds the views found
 * when bind ran and keeps no other state.
 */
public final class FragmentChatconversationBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and handed out through getRoot; bind casts the
   * view it receives to FrameLayout, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view field is marked non-null because bind throws before construction when any
   * lookup returns null.
   */
  @NonNull
  public final ConversationView conversationViewBottom;

  @NonNull
  public final ConversationView conversationViewTeamShijie;

  @NonNull
  public final ConversationView conversationViewTop;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ConstraintLayout layoutConversationshijie;

  @NonNull
  public final ConstraintLayout layoutConversationtitle;

  @NonNull
  public final ConstraintLayout layoutMycreate;

  @NonNull
  public final ConstraintLayout layoutMyjoin;

  @NonNull
  public final LinearLayout layoutOneroot;

  @NonNull
  public final ConstraintLayout layoutShijiechat;

  @NonNull
  public final TextView tvMyjointeam;

  @NonNull
  public final TextView tvMyjointeamnumber;

  @NonNull
  public final TextView tvMyjointeamspull;

  @NonNull
  public final TextView tvMyteam;

  @NonNull
  public final TextView tvMyteamnumber;

  @NonNull
  public final TextView tvMyteamspull;

  @NonNull
  public final TextView tvShijie;

  @NonNull
  public final TextView tvShijietips;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private FragmentChatconversationBinding(@NonNull FrameLayout rootView,
      @NonNull ConversationView conversationViewBottom,
      @NonNull ConversationView conversationViewTeamShijie,
      @NonNull ConversationView conversationViewTop, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv, @NonNull ConstraintLayout layoutConversationshijie,
      @NonNull ConstraintLayout layoutConversationtitle, @NonNull ConstraintLayout layoutMycreate,
      @NonNull ConstraintLayout layoutMyjoin, @NonNull LinearLayout layoutOneroot,
      @NonNull ConstraintLayout layoutShijiechat, @NonNull TextView tvMyjointeam,
      @NonNull TextView tvMyjointeamnumber, @NonNull TextView tvMyjointeamspull,
      @NonNull TextView tvMyteam, @NonNull TextView tvMyteamnumber, @NonNull TextView tvMyteamspull,
      @NonNull TextView tvShijie, @NonNull TextView tvShijietips) {
    this.rootView = rootView;
    this.conversationViewBottom = conversationViewBottom;
    this.conversationViewTeamShijie = conversationViewTeamShijie;
    this.conversationViewTop = conversationViewTop;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.layoutConversationshijie = layoutConversationshijie;
    this.layoutConversationtitle = layoutConversationtitle;
    this.layoutMycreate = layoutMycreate;
    this.layoutMyjoin = layoutMyjoin;
    this.layoutOneroot = layoutOneroot;
    this.layoutShijiechat = layoutShijiechat;
    this.tvMyjointeam = tvMyjointeam;
    this.tvMyjointeamnumber = tvMyjointeamnumber;
    this.tvMyjointeamspull = tvMyjointeamspull;
    this.tvMyteam = tvMyteam;
    this.tvMyteamnumber = tvMyteamnumber;
    this.tvMyteamspull = tvMyteamspull;
    this.tvShijie = tvShijie;
    this.tvShijietips = tvShijietips;
  }

  /**
   * Returns the stored root, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentChatconversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because the inflated root is added
   * to it with addView.
   */
  @NonNull
  public static FragmentChatconversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when the caller asks to attach. The parent is still
    // passed so that the root's layout params are generated from it. Attaching is done separately
    // below, so the returned view is the layout's own root rather than the parent, which inflate
    // would return on attach.
    View root = inflater.inflate(R.layout.fragment_chatconversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required child with ViewBindings.findChildViewById, which searches below
   * rootView rather than rootView itself, and stops at the first one that is absent. For example,
   * if the layout lacked tv_myteam, the fourteen lookups before it would succeed, id would hold
   * R.id.tv_myteam at the break, and the exception would name that resource.
   */
  @NonNull
  public static FragmentChatconversationBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path with
    // id still set.
    missingId: {
      // id is assigned before every lookup, so after a break it always holds the ID of the view
      // that was not found.
      id = R.id.conversationView_bottom;
      ConversationView conversationViewBottom = ViewBindings.findChildViewById(rootView, id);
      if (conversationViewBottom == null) {
        break missingId;
      }

      id = R.id.conversationView_team_shijie;
      ConversationView conversationViewTeamShijie = ViewBindings.findChildViewById(rootView, id);
      if (conversationViewTeamShijie == null) {
        break missingId;
      }

      id = R.id.conversationView_top;
      ConversationView conversationViewTop = ViewBindings.findChildViewById(rootView, id);
      if (conversationViewTop == null) {
        break missingId;
      }

      id = R.id.emptyLayout;
      LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.empty_tv;
      TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyTv == null) {
        break missingId;
      }

      id = R.id.layout_conversationshijie;
      ConstraintLayout layoutConversationshijie = ViewBindings.findChildViewById(rootView, id);
      if (layoutConversationshijie == null) {
        break missingId;
      }

      id = R.id.layout_conversationtitle;
      ConstraintLayout layoutConversationtitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutConversationtitle == null) {
        break missingId;
      }

      id = R.id.layout_mycreate;
      ConstraintLayout layoutMycreate = ViewBindings.findChildViewById(rootView, id);
      if (layoutMycreate == null) {
        break missingId;
      }

      id = R.id.layout_myjoin;
      ConstraintLayout layoutMyjoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyjoin == null) {
        break missingId;
      }

      id = R.id.layout_oneroot;
      LinearLayout layoutOneroot = ViewBindings.findChildViewById(rootView, id);
      if (layoutOneroot == null) {
        break missingId;
      }

      id = R.id.layout_shijiechat;
      ConstraintLayout layoutShijiechat = ViewBindings.findChildViewById(rootView, id);
      if (layoutShijiechat == null) {
        break missingId;
      }

      id = R.id.tv_myjointeam;
      TextView tvMyjointeam = ViewBindings.findChildViewById(rootView, id);
      if (tvMyjointeam == null) {
        break missingId;
      }

      id = R.id.tv_myjointeamnumber;
      TextView tvMyjointeamnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyjointeamnumber == null) {
        break missingId;
      }

      id = R.id.tv_myjointeamspull;
      TextView tvMyjointeamspull = ViewBindings.findChildViewById(rootView, id);
      if (tvMyjointeamspull == null) {
        break missingId;
      }

      id = R.id.tv_myteam;
      TextView tvMyteam = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteam == null) {
        break missingId;
      }

      id = R.id.tv_myteamnumber;
      TextView tvMyteamnumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteamnumber == null) {
        break missingId;
      }

      id = R.id.tv_myteamspull;
      TextView tvMyteamspull = ViewBindings.findChildViewById(rootView, id);
      if (tvMyteamspull == null) {
        break missingId;
      }

      id = R.id.tv_shijie;
      TextView tvShijie = ViewBindings.findChildViewById(rootView, id);
      if (tvShijie == null) {
        break missingId;
      }

      id = R.id.tv_shijietips;
      TextView tvShijietips = ViewBindings.findChildViewById(rootView, id);
      if (tvShijietips == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; the root cast is the one remaining way
      // this path can fail.
      return new FragmentChatconversationBinding((FrameLayout) rootView, conversationViewBottom,
          conversationViewTeamShijie, conversationViewTop, emptyLayout, emptyTv,
          layoutConversationshijie, layoutConversationtitle, layoutMycreate, layoutMyjoin,
          layoutOneroot, layoutShijiechat, tvMyjointeam, tvMyjointeamnumber, tvMyjointeamspull,
          tvMyteam, tvMyteamnumber, tvMyteamspull, tvShijie, tvShijietips);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning a binding with null fields, keeps the non-null contract
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
