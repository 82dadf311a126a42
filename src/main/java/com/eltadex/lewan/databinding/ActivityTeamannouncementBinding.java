/*
 * Binds the activity_teamannouncement layout, whose root is a ConstraintLayout, to eight typed
 * child views: an edit field, two nested ConstraintLayouts, a title bar and four TextViews.
 * inflate creates the view tree, and bind resolves each child by id before the private constructor
 * stores them. A binding is therefore only built with all eight children present, and bind throws,
 * naming the first missing id, otherwise. No field aliases the root, so getRoot is the only handle
 * to it.
 */
package com.eltadex.lewan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.widgets.BackTitleBar;

public final class ActivityTeamannouncementBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final EditText editTeamannouncement;

    @NonNull
    public final ConstraintLayout layoutTeammanager;

    @NonNull
    public final ConstraintLayout layoutTeammember;

    @NonNull
    public final BackTitleBar titlebarTeamannouncement;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTeamannouncement;

    @NonNull
    public final TextView tvTeamannouncementSave;

    @NonNull
    public final TextView tvTextlength;

    /**
     * Takes the root and the eight children in the order bind found them; it does no lookups or
     * checks of its own.
     */
    private ActivityTeamannouncementBinding(@NonNull ConstraintLayout rootView,
            @NonNull EditText editTeamannouncement, @NonNull ConstraintLayout layoutTeammanager,
            @NonNull ConstraintLayout layoutTeammember,
            @NonNull BackTitleBar titlebarTeamannouncement, @NonNull TextView tvHint,
            @NonNull TextView tvTeamannouncement, @NonNull TextView tvTeamannouncementSave,
            @NonNull TextView tvTextlength) {
        this.rootView = rootView;
        this.editTeamannouncement = editTeamannouncement;
        this.layoutTeammanager = layoutTeammanager;
        this.layoutTeammember = layoutTeammember;
        this.titlebarTeamannouncement = titlebarTeamannouncement;
        this.tvHint = tvHint;
        this.tvTeamannouncement = tvTeamannouncement;
        this.tvTeamannouncementSave = tvTeamannouncementSave;
        this.tvTextlength = tvTextlength;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTeamannouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the returned root is left detached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTeamannouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params during inflation; attaching happens in the
        // addView below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_teamannouncement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTeamannouncementBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is reassigned before every lookup so that after a break it names the view that
        // failed; the checks run in declaration order, from the edit field first to the length
        // label last.
        missingId: {
            id = R.id.edit_teamannouncement;
            EditText editTeamannouncement = ViewBindings.findChildViewById(rootView, id);
            if (editTeamannouncement == null) {
                break missingId;
            }

            id = R.id.layout_teammanager;
            ConstraintLayout layoutTeammanager = ViewBindings.findChildViewById(rootView, id);
            if (layoutTeammanager == null) {
                break missingId;
            }

            id = R.id.layout_teammember;
            ConstraintLayout layoutTeammember = ViewBindings.findChildViewById(rootView, id);
            if (layoutTeammember == null) {
                break missingId;
            }

            id = R.id.titlebar_teamannouncement;
            BackTitleBar titlebarTeamannouncement = ViewBindings.findChildViewById(rootView, id);
            if (titlebarTeamannouncement == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_teamannouncement;
            TextView tvTeamannouncement = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamannouncement == null) {
                break missingId;
            }

            id = R.id.tv_teamannouncement_save;
            TextView tvTeamannouncementSave = ViewBindings.findChildViewById(rootView, id);
            if (tvTeamannouncementSave == null) {
                break missingId;
            }

            id = R.id.tv_textlength;
            TextView tvTextlength = ViewBindings.findChildViewById(rootView, id);
            if (tvTextlength == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all lookups succeed, so a
            // wrong root type shows up as ClassCastException only when every child was found.
            return new ActivityTeamannouncementBinding((ConstraintLayout) rootView,
                    editTeamannouncement, layoutTeammanager, layoutTeammember,
                    titlebarTeamannouncement, tvHint, tvTeamannouncement, tvTeamannouncementSave,
                    tvTextlength);
        }
        // Example: if only tv_hint is missing, the first four lookups pass, the fifth breaks with
        // id equal to R.id.tv_hint, and getResourceName turns it into the full name shown in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
