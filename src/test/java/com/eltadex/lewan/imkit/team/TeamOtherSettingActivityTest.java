package com.eltadex.lewan.imkit.team;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.openNext;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;
import com.google.gson.JsonObject;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import java.util.Collections;

import lewan.server.ImCloud;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The group's other settings: switches for QR code, join verification and invite mode, clearing history, renaming. */
@RunWith(RobolectricTestRunner.class)
public class TeamOtherSettingActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void ownerFlipsTheSwitchesClearsHistoryAndRenamesButNotToNothing() {
        String ann = server().backend().createUser("+86", "15090090001", "pw123456", "Ann");
        MainActivity main = signIn("15090090002", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        String me = IMKitClient.account();
        ImCloud im = server().im();
        String tid = im.seedTeam(me, "Crew", Collections.singletonList(ann));
        Activity settings = TeamPages.openSettings(main, tid, "Crew", ann);
        click(settings.findViewById(R.id.rlteam_set));
        Activity other = openNext(settings);
        SwitchCompat qr = other.findViewById(R.id.swich_teamqr);
        SwitchCompat join = other.findViewById(R.id.swich_join);
        SwitchCompat invite = other.findViewById(R.id.swich_addtype);
        assertTrue(qr.isChecked());
        assertFalse(join.isChecked());
        assertTrue(invite.isChecked());

        qr.performClick();
        waitFor("the QR code hidden", () -> "{\"showQrCode\":0,\"allowAddFriends\":0}".equals(str(im.teamView(tid), "extension")));
        join.performClick();
        waitFor("join verification on", () -> "Apply".equals(str(im.teamView(tid), "verifyType")));
        invite.performClick();
        waitFor("invitations need consent", () -> "NeedAuth".equals(str(im.teamView(tid), "beInviteMode")));

        click(other.findViewById(R.id.flcleanhistory));
        TeamMembersListActivityTest.confirm(other.getString(R.string.setting_cleanhistory));
        waitFor("my history cleared", () -> im.history(me, "Team", tid).isEmpty());
        assertEquals(Collections.singletonList("hello"), im.history(ann, "Team", tid));

        click(other.findViewById(R.id.ic_clean_edit));
        other.onBackPressed();
        assertTrue(other.isFinishing());
        assertEquals("Crew", str(im.teamView(tid), "name"));

        click(settings.findViewById(R.id.rlteam_set));
        Activity again = openNext(settings);
        ((EditText) again.findViewById(R.id.tvTeamName)).setText("Crew two");
        again.onBackPressed();
        waitFor("the new name", () -> "Crew two".equals(str(im.teamView(tid), "name")));
        waitFor("the page closing", again::isFinishing);
    }

    static String str(JsonObject o, String key) {
        return o.get(key) == null || o.get(key).isJsonNull() ? null : o.get(key).getAsString();
    }

    @Test
    public void ownerPicksTheGroupAvatarWhichIsUploadedAndSaved() throws Exception {
        String bea = server().backend().createUser("+86", "15090090011", "pw123456", "Bea");
        MainActivity main = signIn("15090090012", "pw123456", "Me");
        waitFor("the IM login", () -> IMKitClient.account() != null);
        ImCloud im = server().im();
        String tid = im.seedTeam(IMKitClient.account(), "Pics", Collections.singletonList(bea));
        Activity settings = TeamPages.openSettings(main, tid, "Pics", bea);
        click(settings.findViewById(R.id.rlteam_set));
        Activity other = openNext(settings);
        click(other.findViewById(R.id.flteamhead));
        Activity head = openNext(other);
        org.robolectric.Shadows.shadowOf(head.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO, android.Manifest.permission.READ_EXTERNAL_STORAGE);
        com.eltadex.lewan.main.mine.UserHeadEditActivityTest.resetPictureSelector();
        click(head.findViewById(R.id.to_photo_ry));
        java.io.File picked = java.io.File.createTempFile("team", ".jpg");
        java.nio.file.Files.write(picked.toPath(), "the group's picture".getBytes());
        com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
        media.setPath(picked.getAbsolutePath());
        media.setRealPath(picked.getAbsolutePath());
        com.luck.picture.lib.config.SelectorProviders.getInstance().getSelectorConfig().onResultCallListener
                .onResult(new java.util.ArrayList<>(Collections.singletonList(media)));
        String prefix = com.eltadex.lewan.IMUIKitConfig.OSS_URL + "media/groupAvatar/";
        waitFor("the group's avatar", () -> String.valueOf(str(im.teamView(tid), "icon")).startsWith(prefix));
        try (java.io.InputStream in = new java.net.URL(str(im.teamView(tid), "icon")).openStream()) {
            assertEquals("the group's picture", new String(in.readAllBytes()));
        }
        waitFor("the page closing", head::isFinishing);
    }
}
