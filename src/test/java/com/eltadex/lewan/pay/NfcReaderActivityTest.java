package com.eltadex.lewan.pay;

import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.pay.CollectionActivityTest.text;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.os.Bundle;

import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowNfcAdapter;
import org.robolectric.shadows.ShadowToast;

/** Reading an NFC tag's id: shown byte-reversed in hex; a device without NFC says so. */
@RunWith(RobolectricTestRunner.class)
public class NfcReaderActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    @Test
    public void aTagsIdIsShownByteReversed() throws Exception {
        ShadowNfcAdapter.setNfcHardwareExists(true);
        Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true);
        MainActivity main = signIn("15100090001", "abc12345", "Nia");
        NfcAdapter adapter = NfcAdapter.getDefaultAdapter(main);
        Shadows.shadowOf(adapter).setEnabled(true);
        NfcReaderActivity reader = Robolectric.buildActivity(NfcReaderActivity.class, new Intent(main, NfcReaderActivity.class)).setup().get();
        waitFor("reader mode", () -> Shadows.shadowOf(adapter).isInReaderMode());
        Shadows.shadowOf(adapter).dispatchTagDiscovered(tag());
        waitFor("the tag id", () -> "结果:3c2ba104".equals(text(reader, R.id.tv_nfcresult)));
    }

    /** A card (NfcA) whose id is 04 a1 2b 3c. */
    public static Tag tag() throws ReflectiveOperationException {
        Tag tag = null;
        for (java.lang.reflect.Method m : Tag.class.getMethods()) {
            if (m.getName().equals("createMockTag")) {
                Object[] args = {new byte[]{0x04, (byte) 0xA1, 0x2B, 0x3C}, new int[]{1}, new Bundle[]{new Bundle()}, 0L};
                tag = (Tag) m.invoke(null, java.util.Arrays.copyOf(args, m.getParameterCount()));
            }
        }
        return tag;
    }

    @Test
    public void aDeviceWithoutNfcSaysSo() {
        ShadowNfcAdapter.setNfcHardwareExists(false);
        MainActivity main = signIn("15100090002", "abc12345", "Noa");
        Robolectric.buildActivity(NfcReaderActivity.class, new Intent(main, NfcReaderActivity.class)).setup();
        assertEquals("该设备不支持NFC功能", ShadowToast.getTextOfLatestToast());
    }
}
