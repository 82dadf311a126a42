/*
 * Binds the activity_team_zhuanshu layout to typed view references. inflate builds the view tree
 * from the layout resource and hands its root to bind. bind looks up each required child by id and
 * passes them all to the private constructor. A binding therefore exists only when every listed
 * view was found; otherwise bind throws, naming the first missing id. The root must be a
 * LinearLayout, and because every field is final the binding keeps the same views for its
 * lifetime.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityTeamZhuanshuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id but typed only as View, so callers must cast it to use anything beyond View
     * methods.
     */
    @NonNull
    public final View contactListActivityTitleBar;

    /**
     * Not a child: bind fills this with the root view itself, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutSelectorroot;

    @NonNull
    public final ImageView nodateIv;

    @NonNull
    public final LinearLayout nodateLy;

    @NonNull
    public final TextView nodateTv;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvMembers;

    @NonNull
    public final BackTitleBar title;

    private ActivityTeamZhuanshuBinding(@NonNull LinearLayout rootView,
            @NonNull View contactListActivityTitleBar, @NonNull LinearLayout layoutSelectorroot,
            @NonNull ImageView nodateIv, @NonNull LinearLayout nodateLy,
            @NonNull TextView nodateTv, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvMembers, @NonNull BackTitleBar title) {
        this.rootView = rootView;
        this.contactListActivityTitleBar = contactListActivityTitleBar;
        this.layoutSelectorroot = layoutSelectorroot;
        this.nodateIv = nodateIv;
        this.nodateLy = nodateLy;
        this.nodateTv = nodateTv;
        this.refreshLayout = refreshLayout;
        this.rvMembers = rvMembers;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamZhuanshuBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent layout params and stays detached
        // until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamZhuanshuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout params are built for it; attaching is
        // left to the explicit addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_team_zhuanshu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamZhuanshuBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step stores its id before searching, so after a break id still names the view that
        // was not found; the order of the lookups decides which id is reported when several are
        // missing.
        missingId: {
            id = R.id.contact_list_activity_titleBar;
            View contactListActivityTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (contactListActivityTitleBar == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root of another type fails here with
            // ClassCastException instead of the missing-view error.
            LinearLayout layoutSelectorroot = (LinearLayout) rootView;

            id = R.id.nodate_iv;
            ImageView nodateIv = ViewBindings.findChildViewById(rootView, id);
            if (nodateIv == null) {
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

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_members;
            RecyclerView rvMembers = ViewBindings.findChildViewById(rootView, id);
            if (rvMembers == null) {
                break missingId;
            }

            id = R.id.title;
            BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityTeamZhuanshuBinding((LinearLayout) rootView,
                    contactListActivityTitleBar, layoutSelectorroot, nodateIv, nodateLy, nodateTv,
                    refreshLayout, rvMembers, title);
        }
        // Example: if nodate_iv is absent, the block is left at that check with id set to
        // R.id.nodate_iv, and the message ends with that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
