/*
 * Maps numeric record-type codes to localized labels for two code sets, chosen by isGold. It can
 * return either the full list or a single label. getList and getList1 build a fresh list from
 * string resources on each call. Each list starts with a code -1 entry, and the two methods differ
 * only in that first entry's label. getTypeString and getTypeString1 search the matching list in
 * order and fall back to that first entry. Labels are read through the application context at call
 * time, so they use whatever locale resources are active then.
 */
package com.eltadex.lewan.model;

import com.eltadex.lewan.IMApplication;
import com.eltadex.lewan.R;

import java.util.ArrayList;
import java.util.List;

public class TypeBean {

    /**
     * Numeric code that the lookups compare against; -1 is used only by the leading entry that
     * both lists add first.
     */
    private int type;
    /**
     * Resolved label text, not a resource id; it is read from resources when the list is built.
     */
    private String name;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Leaves type at 0 and name null, so an empty bean has the same code as the real code-0 entry.
     */
    public TypeBean() {

    }

    public TypeBean(int type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Builds a new ArrayList on every call, so a caller can change it without affecting any other
     * caller. With isGold true it holds 15 entries (codes -1, 0, 1, 2, 4, 5, 8 to 11, 16 to 20);
     * otherwise it holds 6 (codes -1, 0, 1, 2, 8, 11).
     */
    public static List<TypeBean> getList(boolean isGold) {
        List<TypeBean> typeList = new ArrayList<>();
        // This entry must stay at index 0, because the lookup methods return it as the fallback
        // for any code they do not find.
        typeList.add(new TypeBean(-1, IMApplication.getAppContext().getString(R.string.all_billing_txt)));
        if (isGold) {
            typeList.add(new TypeBean(0, IMApplication.getAppContext().getString(R.string.group_redpack_txt)));
            typeList.add(new TypeBean(1, IMApplication.getAppContext().getString(R.string.redpacket_txt)));
            typeList.add(new TypeBean(2, IMApplication.getAppContext().getString(R.string.zhuanzhang_txt1)));
            typeList.add(new TypeBean(4, IMApplication.getAppContext().getString(R.string.topup_txt)));
            typeList.add(new TypeBean(5, IMApplication.getAppContext().getString(R.string.withdrawal_txt)));
            typeList.add(new TypeBean(8, IMApplication.getAppContext().getString(R.string.youxichongzhi_txt)));
            typeList.add(new TypeBean(9, IMApplication.getAppContext().getString(R.string.youxitixian_txt)));
            typeList.add(new TypeBean(10, IMApplication.getAppContext().getString(R.string.wawajishoufukuan_txt)));
            typeList.add(new TypeBean(11, IMApplication.getAppContext().getString(R.string.dianziyouxizhuanru_txt)));
            typeList.add(new TypeBean(16, IMApplication.getAppContext().getString(R.string.erweimashoufukuan_txt)));
            typeList.add(new TypeBean(17, IMApplication.getAppContext().getString(R.string.fukuanmafukuan_txt)));
            typeList.add(new TypeBean(18, IMApplication.getAppContext().getString(R.string.fukuanmashoukuan_txt)));
            typeList.add(new TypeBean(19, IMApplication.getAppContext().getString(R.string.saomaduibi_txt)));
            typeList.add(new TypeBean(20, IMApplication.getAppContext().getString(R.string.jinbiduihuanlebi_txt)));
        } else {
            // Non-gold code set. Codes 8 and 11 carry different labels here than in the gold set,
            // so a code only has meaning together with the isGold flag it was listed under.
            typeList.add(new TypeBean(0, IMApplication.getAppContext().getString(R.string.group_redpack_txt)));
            typeList.add(new TypeBean(1, IMApplication.getAppContext().getString(R.string.redpacket_txt)));
            typeList.add(new TypeBean(2, IMApplication.getAppContext().getString(R.string.zhuanzhang_txt1)));
            typeList.add(new TypeBean(8, IMApplication.getAppContext().getString(R.string.wawajishoufukuan_txt)));
            typeList.add(new TypeBean(11, IMApplication.getAppContext().getString(R.string.yinbi_shop_txt)));
        }
        return typeList;
    }

    /**
     * Same codes and order as getList; only the label of the code -1 entry differs (shaixuan_txt
     * instead of all_billing_txt).
     */
    public static List<TypeBean> getList1(boolean isGold) {
        List<TypeBean> typeList = new ArrayList<>();
        typeList.add(new TypeBean(-1, IMApplication.getAppContext().getString(R.string.shaixuan_txt)));
        if (isGold) {
            typeList.add(new TypeBean(0, IMApplication.getAppContext().getString(R.string.group_redpack_txt)));
            typeList.add(new TypeBean(1, IMApplication.getAppContext().getString(R.string.redpacket_txt)));
            typeList.add(new TypeBean(2, IMApplication.getAppContext().getString(R.string.zhuanzhang_txt1)));
            typeList.add(new TypeBean(4, IMApplication.getAppContext().getString(R.string.topup_txt)));
            typeList.add(new TypeBean(5, IMApplication.getAppContext().getString(R.string.withdrawal_txt)));
            typeList.add(new TypeBean(8, IMApplication.getAppContext().getString(R.string.youxichongzhi_txt)));
            typeList.add(new TypeBean(9, IMApplication.getAppContext().getString(R.string.youxitixian_txt)));
            typeList.add(new TypeBean(10, IMApplication.getAppContext().getString(R.string.wawajishoufukuan_txt)));
            typeList.add(new TypeBean(11, IMApplication.getAppContext().getString(R.string.dianziyouxizhuanru_txt)));
            typeList.add(new TypeBean(16, IMApplication.getAppContext().getString(R.string.erweimashoufukuan_txt)));
            typeList.add(new TypeBean(17, IMApplication.getAppContext().getString(R.string.fukuanmafukuan_txt)));
            typeList.add(new TypeBean(18, IMApplication.getAppContext().getString(R.string.fukuanmashoukuan_txt)));
            typeList.add(new TypeBean(19, IMApplication.getAppContext().getString(R.string.saomaduibi_txt)));
            typeList.add(new TypeBean(20, IMApplication.getAppContext().getString(R.string.jinbiduihuanlebi_txt)));
        } else {
            typeList.add(new TypeBean(0, IMApplication.getAppContext().getString(R.string.group_redpack_txt)));
            typeList.add(new TypeBean(1, IMApplication.getAppContext().getString(R.string.redpacket_txt)));
            typeList.add(new TypeBean(2, IMApplication.getAppContext().getString(R.string.zhuanzhang_txt1)));
            typeList.add(new TypeBean(8, IMApplication.getAppContext().getString(R.string.wawajishoufukuan_txt)));
            typeList.add(new TypeBean(11, IMApplication.getAppContext().getString(R.string.yinbi_shop_txt)));
        }
        return typeList;
    }

    /**
     * Returns the label of the first entry whose code equals type, and never returns null for an
     * unknown code. Example: getTypeString(3, true) finds no code 3 and returns the
     * all_billing_txt label. getTypeString(8, false) returns the wawajishoufukuan_txt label, while
     * getTypeString(8, true) returns youxichongzhi_txt.
     */
    public static String getTypeString(int type, boolean isGold) {
        List<TypeBean> typeList = getList(isGold);
        for (int i = 0; i < typeList.size(); i++) {
            if (type == typeList.get(i).getType()) {
                return typeList.get(i).getName();
            }
        }
        // Both branches of getList add the code -1 entry first, so index 0 always exists at this
        // point.
        return typeList.get(0).getName();
    }

    /**
     * Same lookup against getList1, so an unknown code falls back to the shaixuan_txt label.
     */
    public static String getTypeString1(int type, boolean isGold) {
        List<TypeBean> typeList = getList1(isGold);
        for (int i = 0; i < typeList.size(); i++) {
            if (type == typeList.get(i).getType()) {
                return typeList.get(i).getName();
            }
        }
        return typeList.get(0).getName();
    }
}
