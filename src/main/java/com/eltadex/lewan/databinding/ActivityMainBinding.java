/*
 * Binds the activity_main layout: a ConstraintLayout root, a ViewPager2, two bottom LinearLayouts,
 * four RelativeLayout groups with their TextViews, and two plain Views. inflate builds the tree
 * and passes its root to bind. bind resolves each child by id in field order and stops at the
 * first absent one with a NullPointerException that names it. If every child is found, it returns
 * one holder with final fields. Unlike the other children, rootV is not looked up by id; it is the
 * root view itself, so it and getRoot return the same object.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.eltadex.lewan.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as the public rootV field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomGroup;

  @NonNull
  public final LinearLayout bottomGroupT;

  @NonNull
  public final View bottomV;

  @NonNull
  public final TextView chatunread;

  @NonNull
  public final TextView contact;

  @NonNull
  public final RelativeLayout contactBtnGroup;

  @NonNull
  public final TextView conversation;

  @NonNull
  public final RelativeLayout conversationBtnGroup;

  @NonNull
  public final View conversationDot;

  @NonNull
  public final TextView live;

  @NonNull
  public final RelativeLayout liveBtnGroup;

  @NonNull
  public final TextView mine;

  @NonNull
  public final RelativeLayout myselfBtnGroup;

  /**
   * Not found by id: bind takes it straight from the root view, so it always equals what getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout rootV;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that bind is the only source of instances; it stores the views as given and checks
   * nothing.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomGroup, @NonNull LinearLayout bottomGroupT, @NonNull View bottomV,
      @NonNull TextView chatunread, @NonNull TextView contact,
      @NonNull RelativeLayout contactBtnGroup, @NonNull TextView conversation,
      @NonNull RelativeLayout conversationBtnGroup, @NonNull View conversationDot,
      @NonNull TextView live, @NonNull RelativeLayout liveBtnGroup, @NonNull TextView mine,
      @NonNull RelativeLayout myselfBtnGroup, @NonNull ConstraintLayout rootV,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomGroup = bottomGroup;
    this.bottomGroupT = bottomGroupT;
    this.bottomV = bottomV;
    this.chatunread = chatunread;
    this.contact = contact;
    this.contactBtnGroup = contactBtnGroup;
    this.conversation = conversation;
    this.conversationBtnGroup = conversationBtnGroup;
    this.conversationDot = conversationDot;
    this.live = live;
    this.liveBtnGroup = liveBtnGroup;
    this.mine = mine;
    this.myselfBtnGroup = myselfBtnGroup;
    this.rootV = rootV;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays false in the inflater so it returns the inflated root rather than the
    // parent; addView attaches it afterwards when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its id, so when a null result breaks out of the block, id still
    // holds the missing view. For example, if bottom_group, bottom_group_t and bottom_v are found
    // but chatunread is not, id ends at R.id.chatunread and the exception reports that name; no
    // later child is checked.
    missingId: {
      id = R.id.bottom_group;
      LinearLayout bottomGroup = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroup == null) {
        break missingId;
      }

      id = R.id.bottom_group_t;
      LinearLayout bottomGroupT = ViewBindings.findChildViewById(rootView, id);
      if (bottomGroupT == null) {
        break missingId;
      }

      id = R.id.bottom_v;
      View bottomV = ViewBindings.findChildViewById(rootView, id);
      if (bottomV == null) {
        break missingId;
      }

      id = R.id.chatunread;
      TextView chatunread = ViewBindings.findChildViewById(rootView, id);
      if (chatunread == null) {
        break missingId;
      }

      id = R.id.contact;
      TextView contact = ViewBindings.findChildViewById(rootView, id);
      if (contact == null) {
        break missingId;
      }

      id = R.id.contact_btn_group;
      RelativeLayout contactBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (contactBtnGroup == null) {
        break missingId;
      }

      id = R.id.conversation;
      TextView conversation = ViewBindings.findChildViewById(rootView, id);
      if (conversation == null) {
        break missingId;
      }

      id = R.id.conversation_btn_group;
      RelativeLayout conversationBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (conversationBtnGroup == null) {
        break missingId;
      }

      id = R.id.conversation_dot;
      View conversationDot = ViewBindings.findChildViewById(rootView, id);
      if (conversationDot == null) {
        break missingId;
      }

      id = R.id.live;
      TextView live = ViewBindings.findChildViewById(rootView, id);
      if (live == null) {
        break missingId;
      }

      id = R.id.live_btn_group;
      RelativeLayout liveBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (liveBtnGroup == null) {
        break missingId;
      }

      id = R.id.mine;
      TextView mine = ViewBindings.findChildViewById(rootView, id);
      if (mine == null) {
        break missingId;
      }

      id = R.id.myself_btn_group;
      RelativeLayout myselfBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (myselfBtnGroup == null) {
        break missingId;
      }

      // The root is cast here, before view_pager is looked up, so a root that is not a
      // ConstraintLayout throws ClassCastException even when view_pager is present. No null check
      // follows, because the root view itself is the object being cast.
      ConstraintLayout rootV = (ConstraintLayout) rootView;

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The same ConstraintLayout goes in twice, once as the private root and once as rootV.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomGroup, bottomGroupT,
          bottomV, chatunread, contact, contactBtnGroup, conversation, conversationBtnGroup,
          conversationDot, live, liveBtnGroup, mine, myselfBtnGroup, rootV, viewPager);
    }
    // Converts the numeric id into its full resource name so the message shows which view was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
