/*
 * Shows a membership purchase screen: on creation it loads up to three goods into three fixed
 * rows, loads the available payment methods, builds three clickable agreement links and starts a
 * once-per-second countdown display. Clicks on the rows and the payment options write VIPType and
 * payType. The confirm button checks login, then package, then payment, and orders the good at
 * list position VIPType - 1. A successful order re-queries the membership status, saves it into
 * the stored user info and opens AppSetActivity. The countdown timer is cancelled in onDestroy.
 */
package com.cyrorex.clock.UI.Activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;

import com.cyrorex.clock.NetWork.Bean.UserInfoBean;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.NetWork.Date.UserInfoManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.Utils.ToastUtils;
import com.cyrorex.clock.Utils.adsdt.ClockZsUtils;
import com.cyrorex.clock.Utils.adsdt.ToAdsEvent;
import com.cyrorex.clock.databinding.ActivityApplyvipDialogBinding;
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

import org.greenrobot.eventbus.EventBus;

public class ApplyVipDialogActivity extends BaseActivity {
    private String TAG = " 购买VIP界面 ";
    private ActivityApplyvipDialogBinding binding;
    /**
     * Selected package as a 1-based position in buyGoodsModelbs: 1, 2 or 3 stands for the first,
     * second or third good, and -1 means nothing is chosen yet, which blocks ordering.
     */
    private int VIPType = -1;
    /**
     * Payment method code passed unchanged to initBuyOrder; the UI treats 1 and 0 as the two shown
     * methods, and -1 means none is chosen yet.
     */
    private int payType = -1;
    /**
     * Created in IntData and cancelled in onDestroy; without the cancel its task keeps firing
     * after the screen closes.
     */
    private Timer timer;
    /**
     * Starts empty and is replaced by the server list in InitUI; the confirm handler indexes it,
     * so it must have loaded before a package can be ordered.
     */
    private List<BuyGoodsModel> buyGoodsModelbs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityApplyvipDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // viewTop is sized to the status bar height because BaseActivity.setContentView(View) lets
        // content draw behind a transparent status bar; this must follow setContentView so the
        // view already has layout params.
        SetStatusBarHeight(binding.viewTop);

        // InitUI starts the goods and payment-method requests, whose success callbacks may set
        // default values for VIPType and payType.
        InitUI();
        IntClick();
        IntData();
    }

    private void IntClick() {
        binding.backRlZdy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // EventBus keeps a sticky event, so a subscriber that registers after this screen
                // has finished still receives this ToAdsEvent.
                EventBus.getDefault().postSticky(new ToAdsEvent(true));
                finish();
            }
        });

        binding.HuiFuTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtils.show("恢复购买成功");
            }
        });

        binding.yjhyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows map to list positions: this row selects the first good (index 0), and the
                // next two rows select the second and third.
                VIPType = 1;
                SeleteViP();
            }
        });

        binding.nianVipRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VIPType = 2;
                SeleteViP();
            }
        });

        binding.yueVipRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VIPType = 3;
                SeleteViP();
            }
        });

        binding.weixinLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Code 1 matches the row InitUI shows for getPayMethod() == 1; SetPayType then
                // toggles both check icons.
                payType = 1;
                SetPayType();
            }
        });

        binding.zhifubaoLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 0;
                SetPayType();
            }
        });

        binding.okRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order, so a user who is not logged in is sent to
                // LoginActivity before any selection is validated, and a missing package or
                // payment choice is only reported once logged in.
                if (!UserInfoManager.getInstance().GetUserIsLogin()) {
                    startActivity(LoginActivity.class);
                    return;
                }

                if (VIPType == -1) {
                    ToastUtils.show("请选择购买套餐");
                    return;
                }

                if (payType == -1) {
                    ToastUtils.show("请选择支付方式");
                    return;
                }

                // VIPType is 1-based, so for example VIPType 2 picks index 1, the second good
                // loaded in InitUI.
                BuyGoodsModel buyGoodsModel = buyGoodsModelbs.get(VIPType - 1);
                // The order uses the stored user app id, the chosen good's product id and payType
                // as the payment method; the outcome arrives through the listener below.
                ZszmPayWrapper.initBuyOrder(ApplyVipDialogActivity.this,
                        UserInfoManager.getInstance().GetUserAppId(),
                        buyGoodsModel.getGoodsProductId(),
                        payType,
                        OrderFromType.ORDER_SITE_TYPE_CUSTOMER_PAGE, new GarveRaListener<Boolean>() {
                            @Override
                            public void onSuccess(Boolean isSuccess) {
                                //上传支付事件
                                ClockZsUtils.spreadAppUpEvent(ApplyVipDialogActivity.this, "APP_PAY");

                                com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("购买会员成功");
                                // 查询会员状态并保存
                                CustomerWebService.customerMemberQuery(UserInfoManager.getInstance().GetUserAppId(), new GarveRaListener<CustomerModel>() {
                                            @Override
                                            public void onSuccess(CustomerModel customerModel) {
                                                UserInfoBean userInfoBean = UserInfoManager.getInstance().GetUserInfo();
                                                userInfoBean.setBuyVIPTime(customerModel.getCustomerVipEndTime());
                                                // The boolean status is stored as the string "1" or
                                                // "0".
                                                userInfoBean.setIsVip(customerModel.isCustomerVipStatus() ? "1" : "0");
                                                UserInfoManager.getInstance().SaveUserInfo(userInfoBean);
                                                // AppSetActivity opens only after the user info is
                                                // saved; if the query fails, this screen stays open
                                                // and shows the error code.
                                                startActivity(AppSetActivity.class);
                                            }

                                            @Override
                                            public void onFail(String code, String message) {
                                                ToastUtils.show("查询会员状态失败 code:" + code);
                                            }
                                        }
                                );
                            }

                            @Override
                            public void onFail(String code, String message) {
                                // The failure message is matched against three fixed codes, one of
                                // them a success code, to pick a toast; any other message is shown
                                // to the user as it is.
                                if ("CODE_PAY_SUCCESS".equals(message)) {
                                    com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("支付成功");
                                } else if ("CODE_PAY_CANCEL".equals(message)) {
                                    com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("支付取消");
                                } else if ("CODE_PAY_FAIL".equals(message)) {
                                    com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show("支付失败");
                                } else {
                                    com.blankj.utilcode.util.ToastUtils.make().setMode("dark").setGravity(Gravity.CENTER, 0, 0).show(message);
                                }
                            }
                        });
            }
        });
    }

    /**
     * 设置支付方式
     */
    private void SetPayType() {
        // Each method's icon shows selete_ok when chosen and selete_on otherwise; a payType other
        // than 0 or 1 leaves both unchecked.
        binding.wxView.setImageDrawable(getDrawable((payType == 1 ? R.drawable.selete_ok : R.drawable.selete_on)));
        binding.zfbView.setImageDrawable(getDrawable((payType == 0 ? R.drawable.selete_ok : R.drawable.selete_on)));
    }


    /**
     * 切换选项
     */
    private void SeleteViP() {
        // Only the row matching VIPType shows its marker; with -1 all three are hidden.
        binding.yjView.setVisibility(VIPType == 1 ? View.VISIBLE : View.GONE);
        binding.YYView.setVisibility(VIPType == 2 ? View.VISIBLE : View.GONE);
        binding.MMView.setVisibility(VIPType == 3 ? View.VISIBLE : View.GONE);
    }

    private String GetVIPType() {
        // Returns the package label for VIPType 1, 2 or 3, or an empty string for any other value,
        // including -1.
        if (VIPType == 1) {
            return "永久会员";
        } else if (VIPType == 2) {
            return "年会员";
        } else if (VIPType == 3) {
            return "月会员";
        }
        return "";
    }

    private String PayType() {
        // Any payType other than 1, including 0 and -1, yields the second label.
        if (payType == 1) {
            return "微信支付";
        } else {
            return "支付宝支付";
        }
    }

    private void IntData() {
        //定时器逻辑
        timer = new Timer();
        // Runs on the Timer's background thread, so the text updates are posted to the main
        // thread.
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                SystemUtils.runOnMainThread(new SystemUtils.MainThreadHandler() {
                    @Override
                    public void onMainThread() {
                        // Reads the shared countdown values from APPTimerManager rather than
                        // counting here; %02d pads, so 7 becomes "07".
                        binding.vipTimeH.setText(String.format("%02d", APPTimerManager.VIP_Hours));
                        binding.vipTimeM.setText(String.format("%02d", APPTimerManager.VIP_Minutes));
                        binding.vipTimeS.setText(String.format("%02d", APPTimerManager.VIP_Seconds));
                    }
                });
            }
        };
        // The first tick comes after 300 ms, then one every 1000 ms until cancelled.
        timer.schedule(timerTask, 300, 1000);
    }


    private void InitUI() {
        //加载购买套餐
        ZszmPayWrapper.findGoodsList(
                new GarveRaListener<List<BuyGoodsModel>>() {
                    @Override
                    public void onSuccess(List<BuyGoodsModel> buyGoodsModels) {
                        // Kept for the confirm handler, which indexes it by VIPType - 1.
                        buyGoodsModelbs = buyGoodsModels;
                        // The first three goods fill the three fixed rows in order, and a missing
                        // entry hides its row; for example, a list of two goods hides yueVipRl.
                        // Goods beyond the third are not shown.
                        BuyGoodsModel buyGoodsModelEvaluate01 = buyGoodsModels.size() > 0 ? buyGoodsModels.get(0) : null;
                        if (buyGoodsModelEvaluate01 != null) {
                            binding.yjhyRl.setVisibility(View.VISIBLE);
                            binding.yjhyRlName.setText(buyGoodsModelEvaluate01.getGoodsName());
                            binding.yjhyRlPrice.setText(buyGoodsModelEvaluate01.getPayPrice() + "元");
                            // A good with defaultCheck 1 preselects its row; since rows are
                            // checked in order, a later default overwrites a VIPType set by an
                            // earlier one.
                            if (buyGoodsModelEvaluate01.getDefaultCheck() == 1) {
                                binding.yjView.setVisibility(View.VISIBLE);
                                VIPType = 1;
                            }
                        } else {
                            binding.yjhyRl.setVisibility(View.GONE);
                        }


                        BuyGoodsModel buyGoodsModelEvaluate02 = buyGoodsModels.size() > 1 ? buyGoodsModels.get(1) : null;
                        if (buyGoodsModelEvaluate02 != null) {
                            binding.nianVipRl.setVisibility(View.VISIBLE);
                            binding.nianVipRlName.setText(buyGoodsModelEvaluate02.getGoodsName());
                            binding.nianVipRlPrice.setText(buyGoodsModelEvaluate02.getPayPrice() + "元");
                            if (buyGoodsModelEvaluate02.getDefaultCheck() == 1) {
                                binding.YYView.setVisibility(View.VISIBLE);
                                VIPType = 2;
                            }
                        } else {
                            binding.nianVipRl.setVisibility(View.GONE);
                        }


                        BuyGoodsModel buyGoodsModelEvaluate03 = buyGoodsModels.size() > 2 ? buyGoodsModels.get(2) : null;
                        if (buyGoodsModelEvaluate03 != null) {
                            binding.yueVipRl.setVisibility(View.VISIBLE);
                            binding.yueVipRlName.setText(buyGoodsModelEvaluate03.getGoodsName());
                            binding.yueVipRlPrice.setText(buyGoodsModelEvaluate03.getPayPrice() + "元");
                            if (buyGoodsModelEvaluate03.getDefaultCheck() == 1) {
                                binding.MMView.setVisibility(View.VISIBLE);
                                VIPType = 3;
                            }
                        } else {
                            binding.yueVipRl.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(String code, String message) {
                        ToastUtils.show("加载购买套餐失败 code:" + code);
                    }
                }
        );


        //加载支付方式
        ZszmPayWrapper.payMethodQuery(new GarveRaListener<List<PayMethodModel>>() {
            @Override
            public void onSuccess(List<PayMethodModel> payMethodModels) {
                // Both rows are hidden first, so only methods returned by the server become
                // visible; an empty list leaves both hidden and payType unchanged.
                binding.weixinLL.setVisibility(View.GONE);
                binding.zhifubaoLL.setVisibility(View.GONE);
                for (int i = 0; i < payMethodModels.size(); i++) {
                    PayMethodModel payMethodModel = payMethodModels.get(i);
                    if (payMethodModel.getPayMethod() == 1) {
                        binding.weixinLL.setVisibility(View.VISIBLE);
                    } else if (payMethodModel.getPayMethod() == 0) {
                        binding.zhifubaoLL.setVisibility(View.VISIBLE);
                    }

                    // The first returned method becomes the default, so for example [0, 1]
                    // preselects code 0 and shows both rows.
                    if (i == 0) {
                        payType = payMethodModel.getPayMethod();
                        SetPayType();
                    }
                }
            }

            @Override
            public void onFail(String code, String message) {
                ToastUtils.show("加载支付方式失败 code:" + code);
            }
        });


        //======================协议点击
        SpannableString spannableString = new SpannableString("《用户协议》|《隐私政策》|《会员协议》");
        ClickableSpan clickableSpan1 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                // The agreement URL is fetched on every click and opened in WebActivity, with the
                // title and URL passed as extras.
                CustomerWebService.getCustomerService(
                        new GarveRaListener<String>() {
                            @Override
                            public void onSuccess(String data) {
                                Intent intent = new Intent(ApplyVipDialogActivity.this, WebActivity.class);
                                intent.putExtra("TitleWeb", "《用户协议》");
                                intent.putExtra("UrlWeb", data);
                                startActivity(intent);
                            }

                            @Override
                            public void onFail(String code, String msg) {
                                ToastUtils.show("打开协议失败");
                            }
                        }
                );
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in a fixed blue without an underline.
                ds.setColor(Color.parseColor("#1E87F4"));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan2 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                CustomerWebService.getPrivacyService(
                        new GarveRaListener<String>() {
                            @Override
                            public void onSuccess(String data) {
                                Intent intent = new Intent(ApplyVipDialogActivity.this, WebActivity.class);
                                intent.putExtra("TitleWeb", "《隐私政策》");
                                intent.putExtra("UrlWeb", data);
                                startActivity(intent);
                            }

                            @Override
                            public void onFail(String code, String msg) {
                                ToastUtils.show("打开协议失败");
                            }
                        }
                );
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1E87F4"));
                ds.setUnderlineText(false);
            }
        };

        ClickableSpan clickableSpan3 = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                CustomerWebService.getMemberService(
                        new GarveRaListener<String>() {
                            @Override
                            public void onSuccess(String data) {
                                Intent intent = new Intent(ApplyVipDialogActivity.this, WebActivity.class);
                                intent.putExtra("TitleWeb", "《会员协议》");
                                intent.putExtra("UrlWeb", data);
                                startActivity(intent);
                            }

                            @Override
                            public void onFail(String code, String msg) {
                                ToastUtils.show("打开协议失败");
                            }
                        }
                );
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.parseColor("#1E87F4"));
                ds.setUnderlineText(false);
            }
        };

        // Spans cover [0,6), [7,13) and [14,20), leaving each '|' unclickable; these ranges must
        // change if a title changes length.
        spannableString.setSpan(clickableSpan1, 0, 6, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan2, 7, 13, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan3, 14, 20, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.HintTv.setText(spannableString);
        // LinkMovementMethod is what makes the TextView pass taps to the ClickableSpans.
        binding.HintTv.setMovementMethod(LinkMovementMethod.getInstance());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown task so it no longer posts updates to this destroyed screen's views.
        if (timer != null)
            timer.cancel();
    }
}
