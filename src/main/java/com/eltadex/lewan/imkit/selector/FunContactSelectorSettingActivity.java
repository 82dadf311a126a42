package com.eltadex.lewan.imkit.selector;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltadex.lewan.R;
import com.netease.yunxin.kit.common.ui.activities.BaseActivity;
import com.netease.yunxin.kit.common.ui.utils.CommonCallback;
import com.netease.yunxin.kit.common.ui.utils.ToastX;
import com.netease.yunxin.kit.common.ui.widgets.ContactAvatarView;
import com.netease.yunxin.kit.common.utils.SizeUtils;
import com.netease.yunxin.kit.contactkit.ui.databinding.FunContactSelectorSettingActivityBinding;
import com.netease.yunxin.kit.corekit.im.provider.FetchCallback;
import com.netease.yunxin.kit.corekit.im.repo.CommonRepo;
import com.netease.yunxin.kit.teamkit.ui.fun.dialog.FunPhotoChoiceDialog;

import java.io.File;
import java.util.ArrayList;

/**
 * 创建群的第二步(路由 creategroup)：群名、群头像、免审核入群、允许群内加好友，
 * 确定后带回 selected_friends、team_teamName、team_teamIcon、autoinvited、allowaddfriends。
 */
public class FunContactSelectorSettingActivity extends BaseActivity {

    private FunContactSelectorSettingActivityBinding binding;
    private ArrayList<String> accounts;
    private String icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FunContactSelectorSettingActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        accounts = getIntent().getStringArrayListExtra("selected_friends");
        if (accounts == null) {
            accounts = new ArrayList<>();
        }
        ArrayList<String> names = getIntent().getStringArrayListExtra("contact_select_friends_name");
        ArrayList<String> avatars = getIntent().getStringArrayListExtra("useravatar");
        binding.title.setTitle(R.string.fun_creategroup_title)
                .setOnBackIconClickListener(v -> finish())
                .setActionText(R.string.fun_creategroup_sure)
                .setActionListener(v -> create());
        binding.tvgroupTipsname.setText(R.string.fun_creategroup_name);
        binding.icCleanEdit.setOnClickListener(v -> binding.editGroupname.setText(""));
        binding.icGrouphead.setData(com.hblx.letu2.R.mipmap.ic_group_defaulthead, "");
        binding.icGroupheadtop.setOnClickListener(v -> pickIcon());
        binding.icGrouphead.setOnClickListener(v -> pickIcon());
        binding.tvgroupAutojoin.setText(R.string.fun_creategroup_autojoin);
        binding.tvgroupAutojoinTips.setText(R.string.fun_creategroup_autojoin_tips);
        binding.rbSelector.setChecked(true);
        binding.rbClickview.setOnClickListener(v -> binding.rbSelector.setChecked(!binding.rbSelector.isChecked()));
        binding.tvgroupAddFriends.setText(R.string.fun_creategroup_allowaddfriends);
        binding.swichAllow.setChecked(true);
        binding.tvgroupMembers.setText(getString(R.string.fun_creategroup_members, String.valueOf(accounts.size())));
        binding.rvMembers.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvMembers.setAdapter(new MembersAdapter(names, avatars));
    }

    private void pickIcon() {
        new FunPhotoChoiceDialog(this).show(new CommonCallback<File>() {
            @Override
            public void onSuccess(File file) {
                CommonRepo.uploadImage(file, new FetchCallback<String>() {
                    @Override
                    public void onSuccess(String url) {
                        icon = url;
                        binding.icGrouphead.setData(url, "");
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastX.showShortToast(R.string.appui_upload_failed);
                    }

                    @Override
                    public void onException(Throwable exception) {
                        onFailed(-1);
                    }
                });
            }

            @Override
            public void onFailed(int code) {
            }

            @Override
            public void onException(Throwable exception) {
            }
        });
    }

    private void create() {
        String name = binding.editGroupname.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastX.showShortToast(R.string.fun_creategroup_name_empty);
            return;
        }
        Intent data = new Intent();
        data.putStringArrayListExtra("selected_friends", accounts);
        data.putExtra("team_teamName", name);
        data.putExtra("team_teamIcon", icon);
        data.putExtra("autoinvited", binding.rbSelector.isChecked());
        data.putExtra("allowaddfriends", binding.swichAllow.isChecked());
        setResult(RESULT_OK, data);
        finish();
    }

    /** 已选成员的头像与名字 */
    private static class MembersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final ArrayList<String> names;
        private final ArrayList<String> avatars;

        MembersAdapter(ArrayList<String> names, ArrayList<String> avatars) {
            this.names = names == null ? new ArrayList<>() : names;
            this.avatars = avatars == null ? new ArrayList<>() : avatars;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ContactAvatarView view = new ContactAvatarView(parent.getContext());
            int size = SizeUtils.dp2px(42);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.rightMargin = SizeUtils.dp2px(8);
            view.setLayoutParams(params);
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ContactAvatarView) holder.itemView).setData(
                    position < avatars.size() ? avatars.get(position) : null, names.get(position));
        }

        @Override
        public int getItemCount() {
            return names.size();
        }
    }
}
