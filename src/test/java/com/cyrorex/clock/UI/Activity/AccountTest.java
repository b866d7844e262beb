/*
 * Drives the account screens under Robolectric against the test server from TestSupport: WeChat
 * sign-in with and without consent and with a cancel, the hub and log out, account deletion, VIP
 * orders with no payment app, feedback, the about page and the agreement link in settings. Before
 * each test, setUp wipes the shared preferences and initialises the SDK, because that storage and
 * the login state in UserInfoManager carry over between tests. installWeChat registers a WeChat
 * package the SDK accepts, and answerFromWeChat then starts the app's WXEntryActivity the way a
 * WeChat reply would. serverUser signs a user in on the server and saves it locally, click presses
 * a view and then runs the main looper, and toast reads the text of the latest toast.
 */
package com.cyrorex.clock.UI.Activity;

import static com.cyrorex.clock.TestSupport.server;
import static com.cyrorex.clock.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.cyrorex.clock.NetWork.Date.APPDataManager;
import com.cyrorex.clock.NetWork.Date.UserInfoManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.TestSupport;
import com.cyrorex.clock.Utils.SharedPreferencesUtil;
import com.garvera.GarveRaListener;
import com.garvera.webservice.resultModel.WXOauth2LoginModel;
import com.rentaRel.ZszmPayWrapper;
import com.rentaRel.wx.WXEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

// Jobs J12-J15, J17: WeChat login, the "mine" hub, log out, delete account, VIP purchase, feedback, about, agreements.
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Package name used both for the installed WeChat package and for the sender extras in
     * answerFromWeChat; the login test also checks that the started activity belongs to it.
     */
    private static final String WX = "com.tencent.mm";
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        SharedPreferencesUtil.deleteSp(); // the app's storage outlives each test in this JVM
        TestSupport.initSdk();
    }

    /**
     * Consent comes first: pressing okRl before the privacy row prRL only shows a toast and starts
     * nothing. The first WeChat reply is a cancel, which is shown as "登录失败code:10002". The second
     * reply carries a code, which the server receives in the oauth2 login; it answers with a user
     * whose default name ends in the last four characters of its app id.
     */
    @Test
    public void weChatLoginNeedsConsentAndTheHubShowsTheUserUntilLogOut() throws Exception {
        installWeChat();
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.okRl);
        assertEquals("请先同意隐私政策", toast());
        // getNextStartedActivity also removes the intent it returns, so the later checks see only
        // activities started after this point.
        assertNull(shadowOf(app).getNextStartedActivity());
        click(login, R.id.prRL);
        click(login, R.id.okRl);
        assertEquals(WX, shadowOf(app).getNextStartedActivity().getComponent().getPackageName()); // SendAuth to WeChat
        SendAuth.Resp cancel = new SendAuth.Resp(); // the user cancels in WeChat: no code, a failure code shown
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        answerFromWeChat(cancel);
        // The failure toast may not be shown yet when answerFromWeChat returns, so the test waits
        // for it before checking the exact text.
        waitFor(() -> toast().startsWith("登录失败"));
        assertEquals("登录失败code:10002", toast());
        assertFalse(UserInfoManager.getInstance().GetUserIsLogin());

        click(login, R.id.okRl);
        assertEquals(WX, shadowOf(app).getNextStartedActivity().getComponent().getPackageName());
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-code-login";
        answerFromWeChat(resp);
        assertTrue(waitFor(() -> UserInfoManager.getInstance().GetUserIsLogin()));
        String id = UserInfoManager.getInstance().GetUserAppId();
        // Worked example: an app id ending in "5678" must give the name "牛马用户5678".
        assertEquals("牛马用户" + id.substring(id.length() - 4), UserInfoManager.getInstance().GetUserInfo().getName());
        assertTrue(server().received("paydszs/user/oauth2/login").toString().contains("wx-code-login"));
        assertTrue(login.isFinishing());

        Activity main = Robolectric.buildActivity(MainActivity2.class).setup().get();
        click(main, R.id.table3Rl);
        // table3Rl switches to the mine tab, whose userNameTv may not exist until that tab's view
        // is created, hence the wait.
        waitFor(() -> main.findViewById(R.id.userNameTv) != null);
        TextView name = main.findViewById(R.id.userNameTv);
        assertEquals(UserInfoManager.getInstance().GetUserInfo().getName(), name.getText().toString());
        click(main, R.id.exitLoginRl);
        // Log out asks for confirmation in a popup window, and its okRl confirms.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.okRl).performClick();
        assertFalse(UserInfoManager.getInstance().GetUserIsLogin());
        assertEquals(View.VISIBLE, main.findViewById(R.id.noLoginTv).getVisibility());
    }

    /**
     * serverUser first makes the user exist on the server, so the deletion has something to close.
     * After the popup is confirmed, setMember throwing IllegalArgumentException for that id shows
     * that the server no longer knows the user.
     */
    @Test
    public void deleteAccountClosesTheUserOnTheServerAndLogsOut() {
        String id = serverUser("wx-code-logoff");
        Activity logOff = Robolectric.buildActivity(LogOffActivity.class).setup().get();
        click(logOff, R.id.submitRl);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.okRl).performClick();
        assertTrue(waitFor(() -> !UserInfoManager.getInstance().GetUserIsLogin()));
        assertThrows(IllegalArgumentException.class, () -> server().setMember(id, false));
        assertTrue(logOff.isFinishing());
    }

    /**
     * The plan list comes from the server, so the test waits for the permanent plan's name before
     * choosing a method. Both clicks reach initOrder, and the recorded bodies must hold payMethod
     * 1 and payMethod 0, one per method. No payment completes, so no synchronous notify is sent
     * and the user stays a non-member.
     */
    @Test
    public void buyingVipWithEitherPayMethodLeavesTheUserANonMember() {
        String id = serverUser("wx-code-vip");
        Activity vip = Robolectric.buildActivity(ApplyVipActivity.class).setup().get();
        assertTrue(waitFor(() -> "永久会员".contentEquals(((TextView) vip.findViewById(R.id.yjhyRl_name)).getText())));
        // Neither payment app is installed: WeChat's own check refuses, Alipay's SDK answers a failed payment.
        click(vip, R.id.weixinLL);
        click(vip, R.id.okRl);
        assertTrue(waitFor(() -> "未安装微信或微信版本过低".equals(toast())));
        click(vip, R.id.zhifubaoLL);
        click(vip, R.id.okRl);
        assertTrue(waitFor(() -> "支付失败".equals(toast())));
        String orders = server().received("paydszs/payment/initOrder").toString();
        // The recorded bodies are the assertion message, so a failure shows what was sent.
        assertTrue(orders, orders.contains("\"payMethod\":1") && orders.contains("\"payMethod\":0"));
        assertTrue(server().received("paydszs/payment/synchronous/notify").isEmpty());
        assertFalse(UserInfoManager.getInstance().GetUserIsVIP());
    }

    /**
     * An empty text is refused with a toast before anything is sent. A filled text reaches
     * advisepush after the prefix 用户编号: and the user id, and the screen then finishes with a
     * success toast.
     */
    @Test
    public void feedbackWithTextReachesTheServerAndAnEmptyOneIsRefused() {
        TestSupport.login("feedback-user", false);
        Activity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        click(contact, R.id.submitRl);
        assertEquals("请输入反馈内容", toast());
        ((EditText) contact.findViewById(R.id.contentEt)).setText("下班太晚了");
        click(contact, R.id.submitRl);
        assertTrue(waitFor(contact::isFinishing));
        assertEquals("反馈提交成功", toast());
        String sent = server().received("paydszs/system/app/advisepush").toString();
        assertTrue(sent, sent.contains("用户编号:feedback-user 下班太晚了"));
    }

    /**
     * ycjeRl flips APPDataManager's amount-shown flag whichever way it started. The hint's first
     * six characters carry a clickable span, and that span opens WebActivity with the user
     * agreement page's address in the UrlWeb extra.
     */
    @Test
    public void aboutShowsTheAppNameAndSettingsRowsHideAmountsAndOpenAgreements() {
        Activity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("牛马时钟", ((TextView) about.findViewById(R.id.textView)).getText().toString());

        Activity settings = Robolectric.buildActivity(AppSetActivity.class).setup().get();
        boolean shown = APPDataManager.getInstance().GetMoneyISShow();
        click(settings, R.id.ycjeRl);
        assertEquals(!shown, APPDataManager.getInstance().GetMoneyISShow());
        TextView hint = settings.findViewById(R.id.HintTv);
        ((Spanned) hint.getText()).getSpans(0, 6, ClickableSpan.class)[0].onClick(hint);
        assertTrue(waitFor(() -> shadowOf(app).peekNextStartedActivity() != null));
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://127.0.0.1:18766/pages/user_agreement.html", web.getStringExtra("UrlWeb"));
    }

    /** WeChat answers the SendAuth request by starting <package>.wxapi.WXEntryActivity with the extras the SDK checks. */
    private void answerFromWeChat(SendAuth.Resp resp) {
        Bundle extras = new Bundle();
        // toBundle writes the response's fields, including errCode and code, into the extras the
        // entry activity reads.
        resp.toBundle(extras);
        // The sdkVersion extra, the checksum call and the metadata written by installWeChat all
        // use the same value, 0x28000000, and the checksum is computed from that version and the
        // WeChat package.
        Intent answer = new Intent().putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", 0x28000000).putExtra("_mmessage_appPackage", WX)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(null, 0x28000000, WX))
                .setClassName(app, app.getPackageName() + ".wxapi.WXEntryActivity");
        // Checks that the manifest declares an activity under the name built from the app's
        // package plus .wxapi.WXEntryActivity.
        assertNotNull(app.getPackageManager().resolveActivity(answer, 0));
        // setup takes the entry activity through create, start and resume with this intent as its
        // start intent.
        Robolectric.buildActivity(WXEntryActivity.class, answer).setup();
    }

    /** A user the server replacement knows (created by its WeChat sign-in), saved as LoginActivity saves it. */
    private static String serverUser(String wxCode) {
        // A one-element array lets the anonymous listener store the id, since a captured local
        // variable must be effectively final.
        String[] id = {null};
        ZszmPayWrapper.wxOauth2Login(wxCode, new GarveRaListener<WXOauth2LoginModel>() {
            @Override
            public void onSuccess(WXOauth2LoginModel model) {
                id[0] = model.getUserAppId();
            }

            @Override
            public void onFail(String code, String message) {
                // A refused sign-in throws instead of leaving the id unset.
                throw new AssertionError(code + " " + message);
            }
        });
        assertTrue(waitFor(() -> id[0] != null));
        // The user is saved with the member flag false, so it starts as a non-member.
        TestSupport.login(id[0], false);
        return id[0];
    }

    /** WeChat installed: its package with the certificate the served SDK compares (read from the SDK, not copied). */
    private void installWeChat() throws Exception {
        // ISO-8859-1 maps each byte of the SDK class to exactly one char, so the hex text inside
        // it reaches the regex unchanged.
        String sdk = new String(IWXAPI.class.getResourceAsStream("WXApiImplComm.class").readAllBytes(),
                StandardCharsets.ISO_8859_1);
        // The first run of lowercase hex that begins with this prefix is taken as the certificate,
        // and the assertTrue below stops the test if the SDK holds none.
        Matcher cert = Pattern.compile("308202eb[0-9a-f]+").matcher(sdk);
        assertTrue(cert.find());
        PackageInfo wx = new PackageInfo();
        wx.packageName = WX;
        // Signature(String) takes the hex text as the certificate's bytes.
        wx.signatures = new Signature[]{new Signature(cert.group())};
        wx.applicationInfo = new ApplicationInfo();
        wx.applicationInfo.packageName = WX;
        wx.applicationInfo.metaData = new Bundle();
        wx.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x28000000);
        // After this, the package manager returns this PackageInfo for the WeChat package.
        shadowOf(app.getPackageManager()).installPackage(wx);
    }

    private static void click(Activity activity, int id) {
        // performClick returns false when the view has no click listener, so a dead button fails
        // here. Idling the main looper then runs whatever the click posted.
        assertTrue(activity.findViewById(id).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the latest toast: the app's own (ToastUtils.show) or utilcode's. */
    private static String toast() {
        // Returns null if no toast has been shown; otherwise it returns the first text found under
        // the toast's view.
        Toast toast = ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    /**
     * Searches depth first: the view itself if it is a TextView, otherwise each child in order. It
     * returns the first text it finds, and null for a leaf that is not a TextView or a group with
     * no text.
     */
    private static String text(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) return text;
        }
        return null;
    }
}
