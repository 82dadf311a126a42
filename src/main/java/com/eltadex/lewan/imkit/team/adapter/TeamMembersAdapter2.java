/*
 * Binds team member rows with an invite entry, role badge, friend alias, activity label and single
 * or multi selection, and adds two switches per row, shouhongbao and fahongbao. The switch states
 * come from the host TeamMembersList2Activity, keyed by the account parsed as a long, so the
 * adapter must be built with that activity as its context and accounts must be numeric. A tap on
 * either switch sends both current states to ItemClickListener.onSwithType, with a flag that names
 * the switch that was touched. The type given to the constructor picks one tracked position (type
 * 1) or an edit-mode list of positions. setData must run first to supply the team id and the
 * activity map.
 */
package com.eltadex.lewan.imkit.team.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.eltadex.lewan.databinding.TeamMembersViewHolder2Binding;
import com.eltadex.lewan.imkit.team.TeamMembersList2Activity;
import com.hblx.letu2.R;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.team.TeamService;
import com.netease.nimlib.sdk.team.constant.TeamMemberType;
import com.netease.nimlib.sdk.team.model.TeamMember;
import com.netease.yunxin.kit.chatkit.repo.ContactRepo;
import com.netease.yunxin.kit.corekit.im.model.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class TeamMembersAdapter2 extends RecyclerView.Adapter<TeamMembersAdapter2.TeamMembersViewHolder> {
  /**
   * When true, position 0 is drawn as the invite entry and ignores row taps, though it still takes
   * a slot in members.
   */
  private boolean isShowInvited = true;
  private boolean isEdit = false;
  /**
   * Single-select position for type 1; -1 means none.
   */
  private int selectpostion = -1;
  /**
   * Maps an account to its last-active time in milliseconds.
   */
  private Map<String, Long> mapTime;
  /**
   * Positions picked in multi-select edit mode; removeData keeps them aligned after removals.
   */
  private List<Integer> selectedInt = new ArrayList<>();
  /** data list */
  protected List<UserInfo> members = new ArrayList<>();
  /** Item click listener, can be set externally */
  protected ItemClickListener itemClickListener;
  private Context mContext;
  private int mType;//1单选，2多选
  /**
   * Team used for the role lookup on bind; only setData sets it.
   */
  private String teamId;
  /**
   * Host activity that supplies each row's switch state.
   */
  TeamMembersList2Activity teamMembersList2Activity;

  public TeamMembersAdapter2(Context context, int type) {
    mContext = context;
    mType = type;
     // The cast fails with ClassCastException for any other kind of context.
     teamMembersList2Activity= (TeamMembersList2Activity) context;
  }

  public void setItemClickListener(ItemClickListener itemClickListener) {
    this.itemClickListener = itemClickListener;
  }

  /**
   * Replaces the list and clears multi-select picks, but leaves selectpostion unchanged.
   */
  public void setData(List<UserInfo> data, boolean showInvited, Map<String, Long> mTime, String teamId) {
    members.clear();
    members.addAll(data);
    selectedInt.clear();
    isShowInvited = showInvited;
    mapTime = mTime;
    this.teamId = teamId;
    notifyDataSetChanged();
  }

  /**
   * Only stores the flag; rows redraw after the next notify.
   */
  public void setEdit(boolean edit) {
    isEdit = edit;
  }

  public boolean isEdit() {
    return isEdit;
  }

  public int getSelectpostion() {
    return selectpostion;
  }

  /**
   * Resets both kinds of selection and keeps the current mapTime and teamId.
   */
  public void refreshData(List<UserInfo> data, boolean showInvited) {
    isShowInvited = showInvited;
    selectpostion = -1;
    selectedInt.clear();
    members.clear();
    members.addAll(data);
    notifyDataSetChanged();
  }

  /**
   * Returns the live list, so it changes with later taps and removals.
   */
  public List<Integer> getSelectedInt() {
    return selectedInt;
  }

  public void removeData(int pos) {
    members.remove(pos);
    // rows and selections below the removed one move up by one
    selectedInt.remove((Integer) pos);
    // Example: picks [2, 5] with pos 3 become [2, 4], and selectpostion 5 becomes 4.
    selectedInt.replaceAll(index -> index > pos ? index - 1 : index);
    selectpostion = selectpostion == pos ? -1 : (selectpostion > pos ? selectpostion - 1 : selectpostion);
    notifyItemRemoved(pos);
    // Rebinds the rows that follow so their listeners capture the updated positions.
    notifyItemRangeChanged(pos, members.size() - pos);
  }

  public List<UserInfo> getData() {
    return members;
  }

  @NonNull
  @Override
  public TeamMembersViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new TeamMembersViewHolder(
        TeamMembersViewHolder2Binding.inflate(
            LayoutInflater.from(parent.getContext()), parent, false));
  }

  @Override
  public void onBindViewHolder(@NonNull TeamMembersViewHolder holder, int position) {
    UserInfo userInfo = members.get(position);
    // Reset first because a recycled holder may still show the previous member's badge.
    holder.binding.unreadTv.setVisibility(View.GONE);
    if (position == 0 && isShowInvited) {
      holder.binding.avatarView.setData(R.drawable.ic_creategroup_add, "");
      holder.binding.icDelete.setVisibility(View.GONE);
      holder.binding.tvName.setText(mContext.getResources().getString(com.eltadex.lewan.R.string.invcode_friend_txt));
      holder.binding.tvNameActivetime.setVisibility(View.GONE);
    } else {
      // Synchronous role lookup on every bind; a null result leaves the badge hidden.
      TeamMember teamMember = NIMClient.getService(TeamService.class).queryTeamMemberBlock(teamId, userInfo.getAccount());
      if (teamMember != null) {
        if (teamMember.getType() == TeamMemberType.Manager) {
          holder.binding.unreadTv.setVisibility(View.VISIBLE);
          holder.binding.unreadTv.setText(com.eltadex.lewan.R.string.teamsetting_other_teammanager);
          holder.binding.unreadTv.setBackgroundResource(R.drawable.bg_conversation_red_dot1);
        } else if (teamMember.getType() == TeamMemberType.Owner) {
          holder.binding.unreadTv.setVisibility(View.VISIBLE);
          holder.binding.unreadTv.setText(R.string.team_owner);
          holder.binding.unreadTv.setBackgroundResource(R.drawable.bg_conversation_red_dot);
        }
      }

      if (isEdit) {
        // Managers and owners get no checkbox, and the click handler checks that visibility, so
        // they cannot be picked.
        if (teamMember != null && (teamMember.getType() == TeamMemberType.Manager || teamMember.getType() == TeamMemberType.Owner)) {
          holder.binding.icDelete.setVisibility(View.GONE);
        } else {
          holder.binding.icDelete.setVisibility(View.VISIBLE);
        }
        if (selectedInt.indexOf(position) >= 0) {
          holder.binding.icDelete.setBackgroundResource(com.eltadex.lewan.R.mipmap.dialog_gou_t);
        } else {
          holder.binding.icDelete.setBackgroundResource(com.eltadex.lewan.R.mipmap.dialog_gou_ff);
        }
      } else {
        // Outside edit mode, only single-select rows show a marker.
        if (mType == 1) {
          if (selectpostion >= 0 && position == selectpostion) {
            holder.binding.icDelete.setBackgroundResource(com.eltadex.lewan.R.mipmap.dialog_gou_tt);
          } else {
            holder.binding.icDelete.setBackgroundResource(com.eltadex.lewan.R.drawable.bg_d8d8d8_singleunselector);
          }
          holder.binding.icDelete.setVisibility(View.VISIBLE);
        } else {
          holder.binding.icDelete.setVisibility(View.GONE);
        }
      }

      String avatar = userInfo.getAvatar();
      if (TextUtils.isEmpty(avatar)) {
        holder.binding.avatarView.setData(com.eltadex.lewan.R.mipmap.default_head_img, userInfo.getName(), 0);
      } else {
        holder.binding.avatarView.setData(avatar, userInfo.getName());
      }
      String userName = userInfo.getName();
      if (ContactRepo.isFriend(userInfo.getAccount())) {
        String alias = ContactRepo.getFriend(userInfo.getAccount()).getAlias();
        if (!TextUtils.isEmpty(alias)) {
          userName = alias;
        }
      }
      holder.binding.tvName.setText(userName);
      // The label shows for every member whenever the map is non-empty, so each listed account
      // needs a timestamp in it.
      if (mapTime != null && mapTime.size() > 0) {
        holder.binding.tvNameActivetime.setVisibility(View.VISIBLE);
        // Reset on each bind because parseTimeLong greys the view for timestamps 30 or more days
        // old.
        holder.binding.tvNameActivetime.setTextColor(Color.parseColor("#FE6881"));
        holder.binding.tvNameActivetime.setBackgroundResource(com.eltadex.lewan.R.drawable.cornor_stroke_fe6881_2dp);
        String timeshow = parseTimeLong(holder.binding.tvNameActivetime, mapTime.get(userInfo.getAccount()));
        holder.binding.tvNameActivetime.setText(timeshow);
      } else {
        holder.binding.tvNameActivetime.setVisibility(View.GONE);
      }

      holder.binding.jinyanIv.setVisibility(View.GONE);
      // Only a signature of exactly "1" shows jinyanIv.
      if (!TextUtils.isEmpty(userInfo.getSignature()) && userInfo.getSignature().equals("1")) {
        holder.binding.jinyanIv.setVisibility(View.VISIBLE);
      }
    }

    // add invite
    holder.binding.avatarView.setOnClickListener(
        new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            if (itemClickListener != null) {
              // Fires for every row, the invite entry included, with the bind-time position.
              itemClickListener.onAddClick(userInfo, position);
            }
          }
        });

    // These are click listeners, so the setChecked calls below do not trigger them; by the time
    // the click fires, isChecked already holds the toggled state.
    holder.binding.shouhongbaoSwitch.setOnClickListener(v -> {
      if (itemClickListener != null) {
        // true marks shouhongbao as the switch that was tapped; both states go out as 1 or 0.
        itemClickListener.onSwithType(userInfo, position, true, holder.binding.shouhongbaoSwitch.isChecked() ? 1 : 0, holder.binding.fahongbaoSwitch.isChecked() ? 1 : 0);
      }
    });
    holder.binding.fahongbaoSwitch.setOnClickListener(v -> {
      if (itemClickListener != null) {
        itemClickListener.onSwithType(userInfo, position, false, holder.binding.shouhongbaoSwitch.isChecked() ? 1 : 0, holder.binding.fahongbaoSwitch.isChecked() ? 1 : 0);
      }
    });

    // The state is read back from the activity on every bind so a recycled row never keeps another
    // member's switches; the boolean picks which value is read, true for shouhongbao.
    holder.binding.fahongbaoSwitch.setChecked(teamMembersList2Activity.getSwitchValue(Long.parseLong(userInfo.getAccount()), false));
    holder.binding.shouhongbaoSwitch.setChecked(teamMembersList2Activity.getSwitchValue(Long.parseLong(userInfo.getAccount()), true));

    // member item click
    holder.binding
        .getRoot()
        .setOnClickListener(
            v -> {
              if (itemClickListener != null) {
                // The invite row ignores row taps.
                if (position == 0 && isShowInvited) {
                  return;
                }
                // Toggles or moves the single selection and redraws all rows; no listener method
                // is called.
                if (mType == 1) {//单选
                  if (selectpostion == position) {
                    selectpostion = -1;
                  } else {
                    selectpostion = position;
                  }
                  notifyDataSetChanged();
                } else {//多选
                  // Icon visibility stands in for the role check made during bind.
                  if (isEdit && holder.binding.icDelete.getVisibility() == View.VISIBLE) {//可选择状态
                    int selint = selectedInt.indexOf(position);
                    if (selint >= 0) {
                      // selint is a list index, so this remove(int) drops that entry.
                      selectedInt.remove(selint);
                    } else {
                      selectedInt.add(position);
                    }
                    notifyItemChanged(position);
                  } else {
                    // Outside edit mode, or on a manager or owner row, the tap goes to the
                    // listener.
                    itemClickListener.onItemClick(userInfo, position);
                  }
                }
              }
            });
  }

  /**
   * Counts calendar days from the given time to now in the default time zone, adding 365 or 366
   * for each year crossed. Example: day1 364 in a common year and day2 2 in the next give 3. A
   * future time gives a negative count.
   */
  public static int differentDays(long millisecond) {
    Date date = new Date(millisecond);
    Date date2 = new Date(System.currentTimeMillis()); // 当前时间
    Calendar cal1 = Calendar.getInstance();
    cal1.setTime(date);
    Calendar cal2 = Calendar.getInstance();
    cal2.setTime(date2);
    int day1 = cal1.get(Calendar.DAY_OF_YEAR);
    int day2 = cal2.get(Calendar.DAY_OF_YEAR);
    int year1 = cal1.get(Calendar.YEAR); // 算这年是哪一年
    int year2 = cal2.get(Calendar.YEAR);
    if (year1 != year2) {
      int timeDistance = 0; // 两个年份相差多少
      for (int i = year1; i < year2; i++) {
        // Gregorian leap-year rule.
        if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
          timeDistance += 366;
        } else {
          timeDistance += 365;
        }
      }
      return timeDistance + (day2 - day1);
    } else {
      return day2 - day1;
    }
  }

  /**
   * Gives 0 today, 1 yesterday; counts up to 29 fill jinjiri_txt with ttt + 1, and 30 or more fill
   * jitianqi_txt and turn tv grey.
   */
  public String parseTimeLong(TextView tv, long timestra) {
    String str;
    int ttt = differentDays(timestra);
    if (ttt == 0) {
      str = tv.getResources().getString(com.eltadex.lewan.R.string.today_txt);
    } else if (ttt == 1) {
      str = tv.getResources().getString(com.eltadex.lewan.R.string.yesterday_txt);
    } else if (ttt <= 6) {
      str = String.format(tv.getResources().getString(com.eltadex.lewan.R.string.jinjiri_txt), ttt + 1);
    } else if (ttt <= 29) {
      str = String.format(tv.getResources().getString(com.eltadex.lewan.R.string.jinjiri_txt), ttt + 1);
    } else {
      tv.setTextColor(Color.parseColor("#cbcbcb"));
      tv.setBackgroundResource(com.eltadex.lewan.R.drawable.cornor_stroke_cbcbcb_2dp);
      str = String.format(tv.getResources().getString(com.eltadex.lewan.R.string.jitianqi_txt), ttt + 1);
    }
    return str;
  }

  @Override
  public int getItemCount() {
    return members.size();
  }

  /**
   * Casts its binding, so it must be built from TeamMembersViewHolder2Binding.
   */
  protected class TeamMembersViewHolder extends RecyclerView.ViewHolder {
    TeamMembersViewHolder2Binding binding;

    public TeamMembersViewHolder(ViewBinding itemView) {
      super(itemView.getRoot());
      this.binding = (TeamMembersViewHolder2Binding) itemView;
    }
  }

  /** item click listener */
  public interface ItemClickListener {
    void onAddClick(UserInfo data, int position);

    void onItemClick(UserInfo data, int position);

    /**
     * isHongbao is true when shouhongbao was tapped; shouhongbao and fahongbao carry each switch's
     * state as 1 or 0.
     */
    void onSwithType(UserInfo data, int position, boolean isHongbao, int shouhongbao, int fahongbao);
  }
}
