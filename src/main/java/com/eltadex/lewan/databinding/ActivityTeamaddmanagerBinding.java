/*
 * Binds the activity_teamaddmanager layout to typed fields. Its LinearLayout root holds a text
 * field, a clear icon, two nested LinearLayouts and three RecyclerViews. inflate builds the view
 * tree and passes its root to bind. bind looks up every required child by id in a fixed order and
 * only then calls the private constructor, so each field of a returned binding is non-null. A
 * missing child makes bind throw with the resource name of the first id it could not find.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityTeamaddmanagerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editSelectorFriends;

    @NonNull
    public final AppCompatImageView icCleanEdit;

    @NonNull
    public final LinearLayout layoutSearchlist;

    /**
     * Set by bind to the root view itself, not a separate child, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout layoutSelectorroot;

    @NonNull
    public final LinearLayout layoutTeammemberlist;

    @NonNull
    public final RecyclerView recyclerMember;

    @NonNull
    public final RecyclerView recyclerSearchlistView;

    @NonNull
    public final RecyclerView rvSelected;

    @NonNull
    public final BackTitleBar title;

    /**
     * Private, so bind is the only way to create a binding; the constructor stores the references
     * as given and checks nothing itself.
     */
    private ActivityTeamaddmanagerBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editSelectorFriends, @NonNull AppCompatImageView icCleanEdit,
            @NonNull LinearLayout layoutSearchlist, @NonNull LinearLayout layoutSelectorroot,
            @NonNull LinearLayout layoutTeammemberlist, @NonNull RecyclerView recyclerMember,
            @NonNull RecyclerView recyclerSearchlistView, @NonNull RecyclerView rvSelected,
            @NonNull BackTitleBar title) {
        this.rootView = rootView;
        this.editSelectorFriends = editSelectorFriends;
        this.icCleanEdit = icCleanEdit;
        this.layoutSearchlist = layoutSearchlist;
        this.layoutSelectorroot = layoutSelectorroot;
        this.layoutTeammemberlist = layoutTeammemberlist;
        this.recyclerMember = recyclerMember;
        this.recyclerSearchlistView = recyclerSearchlistView;
        this.rvSelected = rvSelected;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamaddmanagerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attaching; the caller must add getRoot to a view
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamaddmanagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false here, so a given parent only shapes the root's layout
        // params; the addView below does the attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_teamaddmanager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamaddmanagerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The labeled block takes the place of early returns: a failed lookup breaks out with id
        // still set to that view, and only a full pass through every check reaches the return.
        missingId: {
            id = R.id.edit_selector_friends;
            EditText editSelectorFriends = ViewBindings.findChildViewById(rootView, id);
            if (editSelectorFriends == null) {
                break missingId;
            }

            id = R.id.ic_clean_edit;
            AppCompatImageView icCleanEdit = ViewBindings.findChildViewById(rootView, id);
            if (icCleanEdit == null) {
                break missingId;
            }

            id = R.id.layout_searchlist;
            LinearLayout layoutSearchlist = ViewBindings.findChildViewById(rootView, id);
            if (layoutSearchlist == null) {
                break missingId;
            }

            // The root doubles as layoutSelectorroot through a cast, so a root that is not a
            // LinearLayout throws ClassCastException here, before the remaining lookups run.
            LinearLayout layoutSelectorroot = (LinearLayout) rootView;

            id = R.id.layout_teammemberlist;
            LinearLayout layoutTeammemberlist = ViewBindings.findChildViewById(rootView, id);
            if (layoutTeammemberlist == null) {
                break missingId;
            }

            id = R.id.recycler_member;
            RecyclerView recyclerMember = ViewBindings.findChildViewById(rootView, id);
            if (recyclerMember == null) {
                break missingId;
            }

            id = R.id.recycler_searchlistView;
            RecyclerView recyclerSearchlistView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerSearchlistView == null) {
                break missingId;
            }

            id = R.id.rv_selected;
            RecyclerView rvSelected = ViewBindings.findChildViewById(rootView, id);
            if (rvSelected == null) {
                break missingId;
            }

            id = R.id.title;
            BackTitleBar title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ActivityTeamaddmanagerBinding((LinearLayout) rootView, editSelectorFriends,
                    icCleanEdit, layoutSearchlist, layoutSelectorroot, layoutTeammemberlist,
                    recyclerMember, recyclerSearchlistView, rvSelected, title);
        }
        // Example: with recycler_member and rv_selected both absent, the break happens at
        // recycler_member, so only that name appears in the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
