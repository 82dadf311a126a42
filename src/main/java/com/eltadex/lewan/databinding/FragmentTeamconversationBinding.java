/*
 * Maps the fragment_teamconversation layout onto thirteen typed view fields plus its FrameLayout
 * root. inflate creates the tree and passes the root to bind. bind searches beneath the root for
 * each id in a fixed order and builds the binding only when all thirteen are found. Otherwise it
 * throws, naming the first missing id. The class only looks the views up and stores them; it sets
 * no text, visibility or listeners on any of them, including the two ConversationView fields.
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

public final class FragmentTeamconversationBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot. getRoot narrows the ViewBinding return type to
   * FrameLayout, so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConversationView conversationViewMyjointeam;

  @NonNull
  public final ConversationView conversationViewMyteam;

  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final TextView emptyTv;

  @NonNull
  public final ConstraintLayout layoutMycreate;

  @NonNull
  public final ConstraintLayout layoutMyjoin;

  @NonNull
  public final LinearLayout layoutTeamroot;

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

  /**
   * Private: every instance is made by bind, which only calls this after all thirteen lookups
   * returned non-null views.
   */
  private FragmentTeamconversationBinding(@NonNull FrameLayout rootView,
      @NonNull ConversationView conversationViewMyjointeam,
      @NonNull ConversationView conversationViewMyteam, @NonNull LinearLayout emptyLayout,
      @NonNull TextView emptyTv, @NonNull ConstraintLayout layoutMycreate,
      @NonNull ConstraintLayout layoutMyjoin, @NonNull LinearLayout layoutTeamroot,
      @NonNull TextView tvMyjointeam, @NonNull TextView tvMyjointeamnumber,
      @NonNull TextView tvMyjointeamspull, @NonNull TextView tvMyteam,
      @NonNull TextView tvMyteamnumber, @NonNull TextView tvMyteamspull) {
    this.rootView = rootView;
    this.conversationViewMyjointeam = conversationViewMyjointeam;
    this.conversationViewMyteam = conversationViewMyteam;
    this.emptyLayout = emptyLayout;
    this.emptyTv = emptyTv;
    this.layoutMycreate = layoutMycreate;
    this.layoutMyjoin = layoutMyjoin;
    this.layoutTeamroot = layoutTeamroot;
    this.tvMyjointeam = tvMyjointeam;
    this.tvMyjointeamnumber = tvMyjointeamnumber;
    this.tvMyjointeamspull = tvMyjointeamspull;
    this.tvMyteam = tvMyteam;
    this.tvMyteamnumber = tvMyteamnumber;
    this.tvMyteamspull = tvMyteamspull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamconversationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not generated. The root stays
    // detached until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamconversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root layout params built by that container. Passing false for
    // attachToRoot makes inflate return the root itself, so bind receives the FrameLayout and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_teamconversation, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamconversationBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first required view that is missing.
    int id;
    // Each step assigns id before searching, so at any break id names the view that was just found
    // absent. The lookups after it are skipped.
    missingId: {
      id = R.id.conversationView_myjointeam;
      // findChildViewById searches only below rootView. A view with this id elsewhere in the
      // window is not picked up, which keeps the binding tied to this one inflated tree.
      ConversationView conversationViewMyjointeam = ViewBindings.findChildViewById(rootView, id);
      if (conversationViewMyjointeam == null) {
        break missingId;
      }

      id = R.id.conversationView_myteam;
      ConversationView conversationViewMyteam = ViewBindings.findChildViewById(rootView, id);
      if (conversationViewMyteam == null) {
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

      id = R.id.layout_teamroot;
      LinearLayout layoutTeamroot = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeamroot == null) {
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

      // The cast assumes the inflated root is a FrameLayout. It runs only after all thirteen
      // lookups pass, so a root of another type shows up as a ClassCastException, not the
      // missing-view message.
      return new FragmentTeamconversationBinding((FrameLayout) rootView,
          conversationViewMyjointeam, conversationViewMyteam, emptyLayout, emptyTv, layoutMycreate,
          layoutMyjoin, layoutTeamroot, tvMyjointeam, tvMyjointeamnumber, tvMyjointeamspull,
          tvMyteam, tvMyteamnumber, tvMyteamspull);
    }
    // Example: conversationView_myjointeam, conversationView_myteam and emptyLayout are found, but
    // empty_tv and tv_myteam are both absent. The break happens at empty_tv, so only empty_tv is
    // named; tv_myteam is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
