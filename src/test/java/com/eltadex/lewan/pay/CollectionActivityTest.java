package com.eltadex.lewan.pay;

import static com.eltadex.lewan.AppTestSupport.callAs;
import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.signIn;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.AppTestSupport.waitForTime;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.eltadex.lewan.R;
import com.google.gson.JsonObject;
import com.netease.yunxin.kit.corekit.im.IMKitClient;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A merchant collects from a customer's payment code: enters the amount, the customer confirms, both balances move. */
@RunWith(RobolectricTestRunner.class)
public class CollectionActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void collectFromACustomersScannedPaymentCode() {
        String customer = server().backend().createUser("+86", "15100060001", "abc12345", "Customer");
        server().backend().setPayPassword(customer, "135790", null);
        server().backend().credit(customer, 0, 1000);
        signIn("15100060002", "abc12345", "Shop");
        String shop = IMKitClient.account();
        // the code the customer's pay-code page shows, as the merchant's scanner reads it
        String code = callAs(customer, "GET", "/wallet/payOuterCode", null).get("data").getAsString();
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), CollectionActivity.class)
                .putExtra("code", code).putExtra("uid", customer);
        CollectionActivity page = Robolectric.buildActivity(CollectionActivity.class, intent).setup().get();
        waitFor("the customer", () -> "Customer".equals(text(page, R.id.user_name_tv)));
        // no amount: refused (once the page has the wallet and bind info)
        waitFor("the empty amount refused", () -> {
            click(page.findViewById(R.id.tv_login));
            return page.getString(R.string.zzjebnwk_txt1).equals(ShadowToast.getTextOfLatestToast());
        });

        waitFor("the wallet", () -> page.walletBean != null);
        ((TextView) page.findViewById(R.id.number_hint_et)).setText("0.53");
        click(page.findViewById(R.id.tv_login));
        waitFor("waiting for the customer", () -> page.findViewById(R.id.step_1_ly).getVisibility() == View.GONE);
        // the customer's page gets the charge and confirms it with the pay password
        JsonObject info = callAs(customer, "GET", "/wallet/payOuterCode/getPayInfo", null).getAsJsonObject("data");
        assertEquals(53, info.get("amount").getAsInt());
        callAs(customer, "POST", "/wallet/payOuterCode/confirm",
                "{\"payId\":" + info.get("payId").getAsLong() + ",\"payPassword\":\"135790\",\"payVerifyCode\":1}");

        waitForTime("collected", () -> page.findViewById(R.id.step_2).getVisibility() == View.GONE);
        assertEquals("0.53", text(page, R.id.number_tv));
        assertEquals("Customer", text(page, R.id.fukuanfang_tv));
        assertEquals(53, server().backend().balance(shop, 0));
        assertEquals(947, server().backend().balance(customer, 0));
    }
}
