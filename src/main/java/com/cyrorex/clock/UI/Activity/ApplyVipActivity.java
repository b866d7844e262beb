/*
 * Shows a membership purchase screen. It loads up to three goods and the available pay methods
 * from ZszmPayWrapper, lets the user pick one of each, and starts a buy order for the chosen
 * goods. VIPType and payType are shared state: the click handlers and the load callbacks both set
 * them, and VIPType also serves as a 1-based index into buyGoodsModelbs. After a successful order
 * it queries the member status again, saves the end time and VIP flag into the stored user info,
 * and opens AppSetActivity. A repeating timer copies a countdown held in APPTimerManager into
 * three text views, and each agreement link in the hint text fetches its URL before opening
 * WebActivity.
 */
package com.cyrorex.clock.UI.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cyrorex.clock.NetWork.Bean.UserInfoBean;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.NetWork.Date.UserInfoManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.Utils.ToastUtils;
import com.cyrorex.clock.Utils.adsdt.ClockZsUtils;
import com.cyrorex.clock.databinding.ActivityApplyvipBinding;
import com.garvera.GarveRaListener;
import com.garvera.webservice.CustomerWebService;
import com.garvera.webservice.resultModel.CustomerModel;
import com.rentaRel.BuyGoodsModel;
import com.rentaRel.ZszmPayWrapper;
import com.rentaRel.common.OrderFromType;
import com.rentaRel.model.PayMethodModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class ApplyVipActivity extends BaseActivity {

    private ActivityApplyvipBinding binding;
    private String TAG = " 购买VIP界面 ";
    /**
     * Created in IntData and cancelled in onDestroy; it runs on its own background thread.
     */
    private Timer timer;
    /**
     * Holds -1 until a package is chosen. The values 1, 2 and 3 stand for the rows yjhyRl,
     * nianVipRl and yueVipRl and for list positions 0, 1 and 2.
     */
    private int VIPType = -1 ;
    /**
     * Holds -1 until a method is chosen; 1 stands for weixinLL and 0 for zhifubaoLL. The same
     * codes come back from payMethodQuery and are passed unchanged to initBuyOrder.
     */
    private int payType = -1 ;
    /**
     * Replaced as a whole by the findGoodsList result; the confirm handler reads the entry at
     * VIPType - 1.
     */
    private List<BuyGoodsModel> buyGoodsModelbs = new ArrayList<>() ;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyvipBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SetStatusBarHeight(binding.viewTop);

        // InitUI only starts asynchronous loads, so the listeners and the timer are attached
        // before any data arrives, and a click before then sees the -1 defaults.
        InitUI();
        IntClick();
        IntData();
    }


    private void IntClick(){
        // Only shows a toast; no request is made here.
        binding.HuiFuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show("恢复购买成功") ;
            }
        });

        // Each package row writes its fixed position into VIPType, then SeleteViP redraws all
        // three markers from that single value.
        binding.yjhyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VIPType = 1 ;
                SeleteViP() ;
            }
        });

        binding.nianVipRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VIPType = 2 ;
                SeleteViP() ;
            }
        });

        binding.yueVipRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VIPType = 3 ;
                SeleteViP() ;
            }
        });

        // The payment rows set the same codes that payMethodQuery reports, so one field drives
        // both the icons and the order request.
        binding.weixinLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 1 ;
                SetPayType() ;
            }
        });

        binding.zhifubaoLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType = 0 ;
                SetPayType() ;
            }
        });


        binding.okRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in order: login first, then package, then payment method. Each
                // failure returns early, so an order is only started once the user is logged in
                // and both selections are set.
                if (!UserInfoManager.getInstance().GetUserIsLogin()){
                    startActivity(LoginActivity.class);
                    return;
                }else if (VIPType == -1){
                    ToastUtils.show("请选择购买套餐") ;
                    return;
                }
                else if (payType == -1){
                    ToastUtils.show("请选择支付方式") ;
                    return;
                }

                // VIPType is 1-based. For example, tapping nianVipRl sets VIPType to 2, which
                // reads buyGoodsModelbs.get(1), the second loaded goods.
                BuyGoodsModel buyGoodsModel = buyGoodsModelbs.get(VIPType - 1) ;
                /**
                 * 发起购买
                 */
                ZszmPayWrapper.initBuyOrder(ApplyVipActivity.this,
                        UserInfoManager.getInstance().GetUserAppId(),
                        buyGoodsModel.getGoodsProductId(),
                        payType , OrderFromType.ORDER_SITE_TYPE_CUSTOMER_PAGE,  new GarveRaListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean data) {
                                ClockZsUtils.spreadAppUpEvent(ApplyVipActivity.this,"APP_PAY");

                                com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER,0,0).show("购买会员成功");
                                // The success callback carries only a Boolean, so the membership
                                // end time and status are read back from the server before the
                                // local copy is updated.
                                CustomerWebService.customerMemberQuery(UserInfoManager.getInstance().GetUserAppId(), new GarveRaListener<CustomerModel>() {
                                    @Override
                                    public void onSuccess(CustomerModel customerModel) {
                                        // Copies the end time and turns the boolean status into
                                        // the "1"/"0" string the bean stores. Saving it lets later
                                        // reads through UserInfoManager see the new state.
                                        UserInfoBean userInfoBean = UserInfoManager.getInstance().GetUserInfo();
                                        userInfoBean.setBuyVIPTime(customerModel.getCustomerVipEndTime());
                                        userInfoBean.setIsVip(customerModel.isCustomerVipStatus()  ? "1" : "0");
                                        UserInfoManager.getInstance().SaveUserInfo(userInfoBean);
                                        // Navigation happens only after the status query succeeds;
                                        // if the query fails, the user stays on this screen and
                                        // sees a toast with the code.
                                        startActivity(AppSetActivity.class);
                                    }
                                    @Override
                                    public void onFail(String code, String message) {
                                        ToastUtils.show("查询会员状态失败 code:"+code);
                                    }
                                });
                            }
                            @Override
                            public void onFail(String code, String message) {
                                // The message carries a status string. The three known values map
                                // to fixed toasts, and any other message is shown as it is. Even
                                // the "CODE_PAY_SUCCESS" case arrives here and only shows a toast,
                                // with no member query.
                                if("CODE_PAY_SUCCESS".equals(message)){
                                    com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER,0,0).show("支付成功");
                                }else if("CODE_PAY_CANCEL".equals(message)){
                                    com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER,0,0).show("支付取消");
                                }else if("CODE_PAY_FAIL".equals(message)){
                                    com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER,0,0).show("支付失败");
                                }else{
                                    com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER,0,0).show(message);
                                }
                            }
                        });
            }
        });

    }


    /**
     * Redraws both pay icons from payType: the selected one uses selete_ok and the other uses
     * selete_on. With payType at -1, both show selete_on.
     */
    private void SetPayType(){

        binding.wxView.setImageDrawable(getDrawable(payType == 1 ? R.drawable.selete_ok : R.drawable.selete_on));
        binding.zfbView.setImageDrawable(getDrawable(payType == 0 ? R.drawable.selete_ok : R.drawable.selete_on));

    }

    /**
     * Shows the marker only for the row matching VIPType; at -1 all three are hidden.
     */
    private void SeleteViP(){
        binding.yjView.setVisibility(VIPType == 1 ? View.VISIBLE : View.GONE);
        binding.YYView.setVisibility(VIPType == 2 ? View.VISIBLE : View.GONE);
        binding.MMView.setVisibility(VIPType == 3 ? View.VISIBLE : View.GONE);
    }

    /**
     * Maps VIPType to a label and returns an empty string for -1 or any other value.
     */
    private String GetVIPType() {
        if (VIPType == 1){
            return "永久会员" ;
        }else if (VIPType == 2){
            return "年会员" ;
        }else if (VIPType == 3){
            return "月会员" ;
        }
        return "";
    }
    /**
     * Any value other than 1, including -1, gives the second label.
     */
    private String PayType() {
        if (payType == 1){
            return "微信支付" ;
        }else{
            return "支付宝支付" ;
        }
    }

    /**
     * The first tick comes after 300 ms and then one every 1000 ms. The values are computed
     * elsewhere and only read here from static fields of APPTimerManager.
     */
    private void IntData(){
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs off the UI thread, so the view writes are posted to the main
                // thread.
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        // %02d pads to two digits, so 5 hours displays as "05".
                        binding.vipTimeH.setText(String.format("%02d", APPTimerManager.VIP_Hours));
                        binding.vipTimeM.setText(String.format("%02d", APPTimerManager.VIP_Minutes));
                        binding.vipTimeS.setText(String.format("%02d", APPTimerManager.VIP_Seconds));
                    }
                });
            }
        }, 300, 1000);
    }


    private void InitUI(){
        // Goods positions 0, 1 and 2 fill the three rows in order. A position missing from the
        // list hides its row, and entries past the third are not shown.
        ZszmPayWrapper.findGoodsList(new GarveRaListener<List<BuyGoodsModel>>() {
            @Override
            public void onSuccess(List<BuyGoodsModel> data) {
                buyGoodsModelbs = data ;
                BuyGoodsModel buyGoodsModel = data.size() > 0 ? data.get(0) : null;
                if (buyGoodsModel != null){
                    binding.yjhyRl.setVisibility(View.VISIBLE);
                    binding.yjhyRlName.setText(buyGoodsModel.getGoodsName());
                    binding.yjhyRlPrice.setText(buyGoodsModel.getPayPrice()+"元");
                    // The rows are checked in order and each flagged one overwrites VIPType, so
                    // the last flagged row wins. Earlier markers are not cleared: if items 0 and 2
                    // are both flagged, VIPType ends as 3 while yjView and MMView are both
                    // visible.
                    if (buyGoodsModel.getDefaultCheck() == 1){
                        binding.yjView.setVisibility(View.VISIBLE);
                        VIPType = 1 ;
                    }
                }else{
                    binding.yjhyRl.setVisibility(View.GONE);
                }


                BuyGoodsModel buyGoodsModel2 = data.size() > 1 ? data.get(1) : null;
                if (buyGoodsModel2 != null){
                    binding.nianVipRl.setVisibility(View.VISIBLE);
                    binding.nianVipRlName.setText(buyGoodsModel2.getGoodsName());
                    binding.nianVipRlPrice.setText(buyGoodsModel2.getPayPrice()+"元");
                    if (buyGoodsModel2.getDefaultCheck() == 1){
                        binding.YYView.setVisibility(View.VISIBLE);
                        VIPType = 2 ;
                    }
                }else{
                    binding.nianVipRl.setVisibility(View.GONE);
                }

                BuyGoodsModel buyGoodsModel3 = data.size() > 2 ? data.get(2) : null;
                if (buyGoodsModel3 != null){
                    binding.yueVipRl.setVisibility(View.VISIBLE);
                    binding.yueVipRlName.setText(buyGoodsModel3.getGoodsName());
                    binding.yueVipRlPrice.setText(buyGoodsModel3.getPayPrice()+"元");
                    if (buyGoodsModel3.getDefaultCheck() == 1){
                        binding.MMView.setVisibility(View.VISIBLE);
                        VIPType = 3 ;
                    }
                }else{
                    binding.yueVipRl.setVisibility(View.GONE);
                }


            }
            @Override
            public void onFail(String code, String message) {
                ToastUtils.show("加载购买套餐失败 code:"+code);
            }
        });


        // Both rows are hidden first, and then only the returned methods are shown again. An empty
        // list leaves both hidden and payType at -1.
        ZszmPayWrapper.payMethodQuery(new GarveRaListener<List<PayMethodModel>>() {
            @Override
            public void onSuccess(List<PayMethodModel> data) {
                binding.weixinLL.setVisibility(View.GONE);
                binding.zhifubaoLL.setVisibility(View.GONE);

                for (int i = 0; i < data.size(); i++) {
                    PayMethodModel payMethodModel = data.get(i);
                    if (payMethodModel.getPayMethod() == 1){
                        binding.weixinLL.setVisibility(View.VISIBLE);
                    }else if (payMethodModel.getPayMethod() == 0){
                        binding.zhifubaoLL.setVisibility(View.VISIBLE);
                    }
                    // The first entry's code becomes the default payType whatever its value, and
                    // SetPayType redraws the icons to match.
                    if (i == 0){
                        payType = payMethodModel.getPayMethod() ;
                        SetPayType();
                    }
                }
            }
            @Override
            public void onFail(String code, String message) {
                ToastUtils.show("加载支付方式失败 code:"+code);
            }
        });




        // The three link titles are joined by "|". Every span offset is computed from the lengths
        // of these same literal pieces, so changing the text means changing those pieces together.
        SpannableString spannableString = new SpannableString("《用户协议》|《隐私政策》|《会员协议》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The URL is not fixed; it is fetched on each tap and handed to WebActivity under
                // "UrlWeb", with the title under "TitleWeb".
                CustomerWebService.getCustomerService(new GarveRaListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Intent intent = new Intent(ApplyVipActivity.this, WebActivity.class);
                        intent.putExtra("TitleWeb", "《用户协议》");
                        intent.putExtra("UrlWeb", data);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        ToastUtils.show("打开协议失败") ;
                    }
                });
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1E87F4"));
                ds.setUnderlineText(false);
            }
        };
        // The first title is 6 characters, so this span covers offsets 0 to 6.
        spannableString.setSpan(clickableSpan1, 0, "《用户协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CustomerWebService.getPrivacyService(new GarveRaListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Intent intent = new Intent(ApplyVipActivity.this, WebActivity.class);
                        intent.putExtra("TitleWeb", "《隐私政策》");
                        intent.putExtra("UrlWeb", data);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        ToastUtils.show("打开协议失败") ;
                    }
                });
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1E87F4"));
                ds.setUnderlineText(false);
            }
        };
        // The prefix "《用户协议》|" is 7 characters, so the second link spans 7 to 13.
        spannableString.setSpan(clickableSpan2, "《用户协议》|".length(), "《用户协议》|".length() + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                CustomerWebService.getMemberService(new GarveRaListener<String>() {
                    @Override
                    public void onSuccess(String data) {
                        Intent intent = new Intent(ApplyVipActivity.this, WebActivity.class);
                        intent.putExtra("TitleWeb", "《会员协议》");
                        intent.putExtra("UrlWeb", data);
                        startActivity(intent);
                    }

                    @Override
                    public void onFail(String code, String message) {
                        ToastUtils.show("打开协议失败") ;
                    }
                });
            }
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1E87F4"));
                ds.setUnderlineText(false);
            }
        };
        // The prefix is 14 characters, so the third link spans 14 to 20, which is the end of the
        // text.
        spannableString.setSpan(clickableSpan3, "《用户协议》|《隐私政策》|".length(), "《用户协议》|《隐私政策》|".length() + "《会员协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);


        binding.HintTv.setText(spannableString) ;
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        binding.HintTv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops the timer thread; otherwise it would keep posting writes to the binding
        // after the activity is destroyed.
        if (timer != null)timer.cancel();
    }
}
