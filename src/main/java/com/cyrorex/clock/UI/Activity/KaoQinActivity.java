/*
 * Shows two lists of KaoQinBean records, chidao and jiaban, each with a summary for the current
 * month. onCreate reads both lists from KaoQinManager, binds them to their adapters and fills the
 * summaries. A button press stores which kind was chosen under the "actionNameS" preference, runs
 * ClockZsUtils.requestAdsFunc and opens the matching entry dialog when it succeeds. A confirmed
 * entry is saved, put at the head of its in-memory list, and the summary is recomputed; a
 * long-press deletion follows the same path in reverse. A sticky ToAdsEvent, received only between
 * onStart and onStop, can also lead to the same dialogs once an ad slot loads.
 */
package com.cyrorex.clock.UI.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.cyrorex.clock.NetWork.Bean.KaoQinBean;
import com.cyrorex.clock.NetWork.Date.APPTimerManager;
import com.cyrorex.clock.NetWork.Date.KaoQinManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.Utils.KeyboardUtil;
import com.cyrorex.clock.Utils.PopupWindowUtils;
import com.cyrorex.clock.Utils.SDKInitCall;
import com.cyrorex.clock.Utils.SetPopuWindowUtils;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.Utils.TimeUtils;
import com.cyrorex.clock.Utils.ZszmNMConst;
import com.cyrorex.clock.Utils.adsdt.ClockZsUtils;
import com.cyrorex.clock.Utils.adsdt.ToAdsEvent;
import com.cyrorex.clock.databinding.ActivityKaoqinBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.garvera.GarveRaListener;
import com.milaVo.AdsResultSlot;
import com.milaVo.ZszmAdNativeWrapper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class KaoQinActivity extends BaseActivity {

    private ActivityKaoqinBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKaoqinBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The "kaoQin" config value picks which ad is loaded on entry: "Y2" a reward ad, "Y" an
        // interstitial, and any other value or a missing key none.
        if ("Y2".equals(ZszmNMConst.appConfigMap.get("kaoQin"))) {
            loadingRewardAd(KaoQinActivity.this);
        } else if ("Y".equals(ZszmNMConst.appConfigMap.get("kaoQin"))) {
            loadingInterstitialAd(KaoQinActivity.this);
        }

        BarUtils.setStatusBarLightMode(this, true);
        KeyboardUtil.attach(this, binding.panlRl);
        // initData must run before initClick, since the handlers it installs reach chiDao and
        // jiaBan, which write into the lists and adapters that initData creates.
        initData();
        initClick();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registration covers only the started period; a sticky ToAdsEvent posted while stopped is
        // still delivered on the next onStart, because it stays sticky until the handler removes
        // it.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onQueryFileSuccessEvent(ToAdsEvent event) {
        SystemUtils.runOnMainThread(() -> {
            if (event != null && event.isToAds()) {
                // Removing the sticky event keeps it from being delivered again on the next
                // registration, which would rerun the ad flow.
                EventBus.getDefault().removeStickyEvent(event);
                ZszmAdNativeWrapper.getInstance().loadingAdsSlot("JL", new GarveRaListener<AdsResultSlot>() {
                    @Override
                    public void onSuccess(AdsResultSlot adsResultSlot) {
                        // When the slot is null or has no items, no dialog opens; onFail likewise
                        // does nothing.
                        if (!(adsResultSlot != null && !adsResultSlot.getSlotItems().isEmpty())) {
                            return;
                        }
                        // The "timeClockModel" config picks the helper: "N01" uses
                        // NTwoMethodForOne, and "N02" uses NTwoMethod and also stores
                        // ClockZsUtils.getSimpleDay() under "lockAllString" before continuing; any
                        // other value opens nothing.
                        if ("N01".equals(ZszmNMConst.appConfigMap.get("timeClockModel"))) {
                            ClockZsUtils.NTwoMethodForOne(KaoQinActivity.this, adsResultSlot, new SDKInitCall() {
                                @Override
                                public void successful() {
                                    // Only a stored "chidao" opens chiDao. Any other value opens
                                    // jiaBan, including the "jiaBan" the other button writes or
                                    // the empty default.
                                    if ("chidao".equals(SPUtils.getInstance().getString("actionNameS", ""))) {
                                        chiDao();
                                    } else {
                                        jiaBan();
                                    }
                                }
                            });
                        } else if ("N02".equals(ZszmNMConst.appConfigMap.get("timeClockModel"))) {
                            ClockZsUtils.NTwoMethod(KaoQinActivity.this, adsResultSlot, new SDKInitCall() {
                                @Override
                                public void successful() {
                                    SPUtils.getInstance().put("lockAllString", ClockZsUtils.getSimpleDay());
                                    if ("chidao".equals(SPUtils.getInstance().getString("actionNameS", ""))) {
                                        chiDao();
                                    } else {
                                        jiaBan();
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(String s, String s1) {
                    }
                });
            }
        });
    }

    private void initClick() {
        binding.chidaoBTRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The choice is written before the ad request because the ToAdsEvent handler reads
                // "actionNameS" to decide which dialog to open.
                SPUtils.getInstance().put("actionNameS", "chidao");
                ClockZsUtils.requestAdsFunc(KaoQinActivity.this, new SDKInitCall() {
                    @Override
                    public void successful() {
                        chiDao();
                    }
                });
            }
        });
        binding.jiabanBTRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SPUtils.getInstance().put("actionNameS", "jiaBan");
                ClockZsUtils.requestAdsFunc(KaoQinActivity.this, new SDKInitCall() {
                    @Override
                    public void successful() {
                        jiaBan();
                    }
                });
            }
        });
    }

    private void chiDao() {
        // Only confirm changes anything; cancel leaves both the list and the store untouched.
        SetPopuWindowUtils.SetKaoQin2(KaoQinActivity.this,
                "迟到", "迟到扣款", new SetPopuWindowUtils.OnClickListener3() {
                    @Override
                    public void confirm(Object obj) {
                        KaoQinBean kaoQinBean = (KaoQinBean) obj;
                        // The id is the current epoch time in milliseconds, written as a decimal
                        // string.
                        kaoQinBean.setId(System.currentTimeMillis() + "");
                        KaoQinManager.getInstance().SaveChiDaoData(kaoQinBean);
                        // Index 0 puts the newest entry first. The store and the in-memory list
                        // are updated separately, so both must change together to stay in step.
                        chidaoList.add(0, kaoQinBean);
                        chiDaoAdapter.setList(chidaoList);
                        SetChidaoData();
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    private void jiaBan() {
        SetPopuWindowUtils.SetKaoQin(KaoQinActivity.this,
                "加班详情", "加班报酬", new SetPopuWindowUtils.OnClickListener3() {

                    @Override
                    public void confirm(Object obj) {
                        // Same flow as chiDao, but it writes to the jiaban store, list and
                        // summary.
                        KaoQinBean kaoQinBean = (KaoQinBean) obj;
                        kaoQinBean.setId(System.currentTimeMillis() + "");
                        KaoQinManager.getInstance().SaveJiaBanData(kaoQinBean);
                        jiabanList.add(0, kaoQinBean);
                        jiabanAdapter.setList(jiabanList);
                        SetJiaBanData();
                    }

                    @Override
                    public void cancel() {
                    }
                });
    }

    /**
     * The count, money and time cover only records whose timeDate falls in the current month. The
     * zero texts are used only when the whole list is empty, so a non-empty list with nothing this
     * month shows "0次" and a zero amount formatted to two decimals.
     */
    private void SetChidaoData() {
        // hintTv shows as soon as either list has a record, so both summary methods repeat this
        // check.
        if (chidaoList.size() == 0 && jiabanList.size() == 0) {
            binding.hintTv.setVisibility(View.GONE);
        } else {
            binding.hintTv.setVisibility(View.VISIBLE);
        }
        if (chidaoList.size() == 0) {
            binding.chidaoNumberTv.setText("0次");
            binding.chidaoMoneyTv.setText("-" + APPTimerManager.getInstance().MoneyType + "0");
            binding.chidaotimeTv.setText("0天0小时");
            return;
        }
        List<KaoQinBean> monthList = filterThisMonth(chidaoList);
        binding.chidaoNumberTv.setText(monthList.size() + "次");
        int time = 0;
        float money = 0;
        for (KaoQinBean kaoQinBean : monthList) {
            // getTime and getMoney hold text, and Integer.valueOf and Float.valueOf throw
            // NumberFormatException on a non-numeric value. Money is summed as a float and shown
            // with two decimals.
            time = time + Integer.valueOf(kaoQinBean.getTime());
            money = money + Float.valueOf(kaoQinBean.getMoney());
        }
        binding.chidaoMoneyTv.setText("-" + APPTimerManager.getInstance().MoneyType + String.format("%.2f", money));
        // TimeUtils.DHMTime turns the summed chidao time into the display text; the adapter labels
        // each chidao time in minutes.
        String times = TimeUtils.DHMTime(time);
        binding.chidaotimeTv.setText(times);
    }

    private void SetJiaBanData() {
        if (chidaoList.size() == 0 && jiabanList.size() == 0) {
            binding.hintTv.setVisibility(View.GONE);
        } else {
            binding.hintTv.setVisibility(View.VISIBLE);
        }
        if (jiabanList.size() == 0) {
            binding.jiabanNumberTv.setText("0次");
            binding.jiabanMoneyTv.setText("+" + APPTimerManager.getInstance().MoneyType + "0");
            binding.jiabantimeTv.setText("0天0小时");
            return;
        }
        List<KaoQinBean> monthList = filterThisMonth(jiabanList);
        binding.jiabanNumberTv.setText(monthList.size() + "次");
        int time = 0;
        float money = 0;
        for (KaoQinBean kaoQinBean : monthList) {
            time = time + Integer.valueOf(kaoQinBean.getTime());
            money = money + Float.valueOf(kaoQinBean.getMoney());
        }
        binding.jiabanMoneyTv.setText("+" + APPTimerManager.getInstance().MoneyType + String.format("%.2f", money));
        // The summed jiaban time is in hours and is split into whole days of 24: 50 gives 2天2小时,
        // 48 gives 2天, and 5, being under a day, gives 5小时.
        int tian = (time / 24);
        if (tian > 0) {
            int hours = (time % 24);
            if (hours > 0) {
                binding.jiabantimeTv.setText(tian + "天" + hours + "小时");
            } else {
                binding.jiabantimeTv.setText(tian + "天");
            }
        } else {
            binding.jiabantimeTv.setText(time + "小时");
        }
    }

    /**
     * initData replaces this list with the one KaoQinManager returns. That same object is handed
     * to the adapter and edited in place afterwards, then pushed with setList.
     */
    private List<KaoQinBean> chidaoList = new ArrayList();
    private ChiDaoAdapter chiDaoAdapter;
    private List<KaoQinBean> jiabanList = new ArrayList();
    private JiaBanAdapter jiabanAdapter;

    private void initData() {
        chidaoList = KaoQinManager.getInstance().GetAllChiDaoData();
        jiabanList = KaoQinManager.getInstance().GetAllJiaBanData();
        // The summaries are computed before the adapters exist, which works because they read only
        // the lists and the binding.
        SetChidaoData();
        SetJiaBanData();

        binding.jiabanRecyclerView.setLayoutManager(new LinearLayoutManager(KaoQinActivity.this));
        jiabanAdapter = new JiaBanAdapter(R.layout.item_kaoqin, jiabanList);
        binding.jiabanRecyclerView.setAdapter(jiabanAdapter);
        jiabanAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Ask before deleting the record
            PopupWindowUtils.showPopupWindow2(KaoQinActivity.this, "是否删除该条记录", new PopupWindowUtils.OnClickListener() {
                @Override
                public void confirm() {
                    // position is the adapter position from the long press. The record is read
                    // before removal so the same object can be deleted from the store.
                    KaoQinBean kaoQinBean = jiabanList.get(position);
                    KaoQinManager.getInstance().DeleteJiaBanData(kaoQinBean);
                    jiabanList.remove(position);
                    jiabanAdapter.setList(jiabanList);
                    SetJiaBanData();
                }

                @Override
                public void cancel() {

                }
            });
            return false;
        });
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The view is inflated against panlRl only for layout parameters, with attachToRoot false;
        // the adapter shows it whenever its list is empty.
        View emptyViewJiaBan = inflater.inflate(R.layout.item_kaoqin_empty, binding.panlRl, false);
        TextView hintTv = emptyViewJiaBan.findViewById(R.id.hintTv);
        hintTv.setText("暂无加班记录！继续努力成为卷王！");
        jiabanAdapter.setEmptyView(emptyViewJiaBan);

        binding.cidaoRecyclerView.setLayoutManager(new LinearLayoutManager(KaoQinActivity.this));
        chiDaoAdapter = new ChiDaoAdapter(R.layout.item_kaoqin, chidaoList);
        binding.cidaoRecyclerView.setAdapter(chiDaoAdapter);
        chiDaoAdapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Ask before deleting the record
            PopupWindowUtils.showPopupWindow2(KaoQinActivity.this, "是否删除该条记录", new PopupWindowUtils.OnClickListener() {
                @Override
                public void confirm() {
                    KaoQinBean kaoQinBean = chidaoList.get(position);
                    KaoQinManager.getInstance().DeleteChidaoData(kaoQinBean);
                    chidaoList.remove(position);
                    chiDaoAdapter.setList(chidaoList);
                    SetChidaoData();
                }

                @Override
                public void cancel() {

                }
            });
            return false;
        });
        // Each adapter needs its own empty-view instance, since a View can have only one parent.
        View emptyView = inflater.inflate(R.layout.item_kaoqin_empty, binding.panlRl, false);
        TextView hintTv2 = emptyView.findViewById(R.id.hintTv);
        hintTv2.setText("本月全勤！太牛了我的马！");
        chiDaoAdapter.setEmptyView(emptyView);
    }

    /**
     * Binds a jiaban record, labelling its time in hours and prefixing its money with "+" and
     * MoneyType; for example, money "12.5" shows as "+", then MoneyType, then "12.50".
     */
    public class JiaBanAdapter extends BaseQuickAdapter<KaoQinBean, BaseViewHolder> {
        public JiaBanAdapter(int resource, @Nullable List<KaoQinBean> d) {
            super(resource, d);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, KaoQinBean item) {
            holder.setText(R.id.timeDateTv, item.getTimeDate());
            holder.setText(R.id.TimeTv, item.getTime() + "小时");
            // Double.parseDouble throws on null or non-numeric money, so stored money must be
            // numeric text.
            double money = Double.parseDouble(item.getMoney());
            holder.setText(R.id.moneyTv, "+" + APPTimerManager.getInstance().MoneyType + String.format("%.2f", money));
        }
    }

    /**
     * Uses the same layout as JiaBanAdapter, but labels the time in minutes and gives the money a
     * "-" sign.
     */
    public class ChiDaoAdapter extends BaseQuickAdapter<KaoQinBean, BaseViewHolder> {
        public ChiDaoAdapter(int resource, @Nullable List<KaoQinBean> d) {
            super(resource, d);
        }

        @Override
        protected void convert(@NotNull BaseViewHolder holder, KaoQinBean item) {
            holder.setText(R.id.timeDateTv, item.getTimeDate());
            holder.setText(R.id.TimeTv, item.getTime() + "分钟");
            double money = Double.parseDouble(item.getMoney());
            holder.setText(R.id.moneyTv, "-" + APPTimerManager.getInstance().MoneyType + String.format("%.2f", money));
        }
    }

    boolean isRewards = false;
    boolean isRewardsTips = false;
    boolean isRewardsJ = false;
    boolean isRewardsTipsJ = false;

    /**
     * Returns a new list of the records whose timeDate has the current year and month by the
     * device calendar, kept in input order. A null or empty input gives an empty list, and the
     * input is never modified.
     */
    public static List<KaoQinBean> filterThisMonth(List<KaoQinBean> kaoQinList) {
        List<KaoQinBean> thisMonthList = new ArrayList<>();

        if (kaoQinList == null || kaoQinList.isEmpty()) {
            return thisMonthList;
        }

        // Current year and month
        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1; // Calendar months start at 0

        for (KaoQinBean kaoQinBean : kaoQinList) {
            String timeDate = kaoQinBean.getTimeDate();
            // Records with no date are left out rather than counted as current.
            if (timeDate == null || timeDate.isEmpty()) {
                continue;
            }

            try {
                // Year is the text before the year marker, month the text between the year and month markers
                String yearStr = timeDate.substring(0, timeDate.indexOf("年"));
                // If either marker is missing, indexOf gives -1 and substring throws, so the
                // record is skipped in the catch. The month is parsed as a number, so a leading
                // zero still matches.
                String monthStr = timeDate.substring(timeDate.indexOf("年") + 1, timeDate.indexOf("月"));

                int year = Integer.parseInt(yearStr.trim());
                int month = Integer.parseInt(monthStr.trim());

                // The parsed month is 1-based, which matches currentMonth after the +1 above.
                if (year == currentYear && month == currentMonth) {
                    thisMonthList.add(kaoQinBean);
                }
            } catch (Exception e) {
                // Skip records whose date cannot be parsed
                continue;
            }
        }

        return thisMonthList;
    }
}
