package com.eltadex.lewan.main.mine;

import static com.eltadex.lewan.AppTestSupport.click;
import static com.eltadex.lewan.AppTestSupport.server;
import static com.eltadex.lewan.AppTestSupport.smsCode;
import static com.eltadex.lewan.AppTestSupport.waitFor;
import static com.eltadex.lewan.main.mine.UserInfoActivityTest.open;
import static com.eltadex.lewan.main.mine.UserInfoActivityTest.text;


import com.eltadex.lewan.R;
import com.eltadex.lewan.main.MainActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Account and security, from Mine: the close-account page (ChongZhiActivityTest changes the login password). */
@RunWith(RobolectricTestRunner.class)
public class AccountAndSecurityActivityTest {

    @BeforeClass
    public static void startServer() {
        server();
    }

    static AccountAndSecurityActivity openSecurity(String phone) {
        MainActivity main = MineFragmentTest.openMine(phone, "Sec");
        click(main.findViewById(R.id.safe_tv));
        return open(AccountAndSecurityActivity.class, main);
    }

    @Test
    public void closeAccountPageShowsTheBoundPhoneAndSendsACode() {
        AccountAndSecurityActivity security = openSecurity("15040000032");
        click(security.findViewById(R.id.close_account));
        CloseAccountActivity close = open(CloseAccountActivity.class, security);
        waitFor("the bound phone", () -> text(close, R.id.send_sms_tips_tv).contains("15040000032"));
        click(close.findViewById(R.id.send_sms_tv));
        waitFor("the code", () -> smsCode("15040000032") != null);
    }
}
