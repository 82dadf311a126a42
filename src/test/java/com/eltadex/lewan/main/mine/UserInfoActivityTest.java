package com.eltadex.lewan.main.mine;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.nextStarted;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.smsCode;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

/** My profile, reached from Mine's name: nickname, account ID, bound phone. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static UserInfoActivity openProfile(String phone, String nickname) {
        MainActivity main = MineFragmentTest.openMine(phone, nickname);
        waitFor("my name", () -> nickname.equals(text(main, R.id.tvName)));
        click(main.findViewById(R.id.tvName));
        UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class, nextStarted(main)).setup().get();
        waitFor("the profile", () -> nickname.equals(text(profile, R.id.tvName)));
        return profile;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String text(Dialog d, int id) {
        return ((TextView) d.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    static <T extends Activity> T open(Class<T> type, Activity from) {
        Intent intent = nextStarted(from);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void nicknameEmptyIsRefusedThenSavedOnServerAndShown() {
        UserInfoActivity profile = openProfile("15040000011", "Nico");
        click(profile.findViewById(R.id.flName));
        Intent editIntent = Shadows.shadowOf(profile).peekNextStartedActivity();
        EditUserInfoActivity edit = open(EditUserInfoActivity.class, profile);
        waitFor("the nickname", () -> "Nico".equals(text(edit, R.id.etNickname)));
        type(edit, R.id.etNickname, "");
        assertFalse(edit.findViewById(R.id.tvDone).isEnabled());
        type(edit, R.id.etNickname, "Nicolas");
        click(edit.findViewById(R.id.tvDone));
        waitFor("the save", edit::isFinishing);
        assertEquals("Nicolas", server().backend().userView(IMKitClient.account()).get("nickname").getAsString());
        Shadows.shadowOf(profile).receiveResult(editIntent, Activity.RESULT_OK, new Intent());
        waitFor("the new name", () -> "Nicolas".equals(text(profile, R.id.tvName)));
    }

    @Test
    public void accountIdNeedsFiveCharactersThenLocksForThirtyDays() {
        UserInfoActivity profile = openProfile("15040000012", "Ida");
        click(profile.findViewById(R.id.flAccount));
        Intent intent = Shadows.shadowOf(profile).peekNextStartedActivity();
        SettingAccoutIdActivity setId = open(SettingAccoutIdActivity.class, profile);
        type(setId, R.id.edit_text, "ab12");
        assertFalse(setId.findViewById(R.id.sumbit_bt).isEnabled());
        String id = "ida_" + IMKitClient.account();
        type(setId, R.id.edit_text, id);
        click(setId.findViewById(R.id.sumbit_bt));
        waitFor("the save", setId::isFinishing);
        assertEquals(id, server().backend().userView(IMKitClient.account()).get("nwId").getAsString());

        SettingAccoutIdActivity again = Robolectric.buildActivity(SettingAccoutIdActivity.class, intent).setup().get();
        waitFor("the lock", () -> again.findViewById(R.id.step_2_ly).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, again.findViewById(R.id.step_1_ly).getVisibility());
    }

    @Test
    public void boundPhoneChangesAfterBothCodesAndATakenNumberIsRefused() {
        server().backend().createUser("+86", "15040000099", "abc12345", "Taken");
        UserInfoActivity profile = openProfile("15040000013", "Pho");
        waitFor("my phone", () -> text(profile, R.id.tvPhone).endsWith("15040000013"));
        click(profile.findViewById(R.id.flPhone));
        ChangePhoneActivity change = open(ChangePhoneActivity.class, profile);
        waitFor("the bound phone", () -> text(change, R.id.phone_tv).endsWith("15040000013"));
        click(change.findViewById(R.id.send_sms_tv));
        waitFor("the old phone's code", () -> smsCode("15040000013") != null);
        type(change, R.id.password_edit_text_code, smsCode("15040000013"));
        click(change.findViewById(R.id.sumbit_bt));
        waitFor("the new number step", () -> change.findViewById(R.id.step_2).getVisibility() == View.VISIBLE);

        type(change, R.id.phone_et, "15040000099");
        click(change.findViewById(R.id.sumbit_bt));
        waitFor("the refusal", () -> change.getString(R.string.appui_phone_registered).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, change.findViewById(R.id.step_2).getVisibility());

        type(change, R.id.phone_et, "15040000014");
        click(change.findViewById(R.id.sumbit_bt));
        waitFor("the new code step", () -> change.findViewById(R.id.step3).getVisibility() == View.VISIBLE);
        click(change.findViewById(R.id.send_sms_tv1));
        waitFor("the new phone's code", () -> smsCode("15040000014") != null);
        type(change, R.id.password_edit_text_code1, smsCode("15040000014"));
        click(change.findViewById(R.id.sumbit_bt));
        waitFor("done", () -> change.findViewById(R.id.step_4).getVisibility() == View.VISIBLE);

        profile.onResume();
        waitFor("the new phone", () -> text(profile, R.id.tvPhone).endsWith("15040000014"));
        assertTrue(text(profile, R.id.tvPhone).startsWith("+86"));
    }

    @Test
    public void birthdayPickerOpensAndSavesTheChosenDay() {
        UserInfoActivity profile = openProfile("15040000015", "Bea");
        click(profile.findViewById(R.id.flBirthday));
        Dialog picker = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(picker != null && picker.isShowing());
        String today = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(new java.util.Date());
        click(picker.findViewById(R.id.tv_confirm));
        waitFor("the birthday", () -> today.equals(text(profile, R.id.tvBirthday)));
    }

    @Test
    public void myQrCardIsSavedToTheGallery() {
        Robolectric.setupContentProvider(com.eltadex.lewan.main.index.add.AddFriendsActivityTest.Gallery.class, android.provider.MediaStore.AUTHORITY);
        com.eltadex.lewan.main.index.add.AddFriendsActivityTest.galleryFiles();
        UserInfoActivity profile = openProfile("15040000016", "Quinn");
        click(profile.findViewById(R.id.qrcode_fy));
        Dialog card = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        com.eltadex.lewan.main.index.add.AddFriendsActivityTest.layOut(card);
        click(card.findViewById(R.id.save_tv));
        assertEquals(profile.getString(R.string.qrcode_generate_activity_qr_save_sucess), ShadowToast.getTextOfLatestToast());
    }
}
