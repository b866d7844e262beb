/*
 * Screen to record, change or remove one deduction. Without a TongjiDataKey extra it opens blank
 * with delete hidden; with one, it preloads the amount, note and category from that bean. Save
 * checks the amount and stores a new bean via SetKou or an edited one via UpDateKou. It then posts
 * the bean on EventBus and finishes. Delete removes the bean by id through DeleteKou, posts the
 * original bean and finishes. posi holds the chosen category and is read by the adapter on each
 * bind.
 */
package com.cyrorex.clock.UI.Activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.cyrorex.clock.NetWork.Bean.TongjiBean;
import com.cyrorex.clock.NetWork.Date.TongJiDataKouManager;
import com.cyrorex.clock.R;
import com.cyrorex.clock.Utils.SystemUtils;
import com.cyrorex.clock.Utils.ToastUtils;
import com.cyrorex.clock.databinding.ActivityKoukuanTypeBinding;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

//添加 / 修改 / 删除扣款（currentYueRange 所在月份；带 TongjiDataKey 时为修改）
public class AddKouKuanActivity extends BaseActivity {
    private ActivityKoukuanTypeBinding binding;
    /**
     * Order matters here, because posi is an index into this list both when editing and when
     * saving.
     */
    private final List<String> types = Arrays.asList("社保", "公积金", "个税", "罚款", "其他");
    private int posi = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityKoukuanTypeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SetStatusBarHeight(binding.viewTop);
        BarUtils.setStatusBarLightMode(this, true);
        String currentYueRange = getIntent().getStringExtra("currentYueRange");
        TongjiBean tongjiBean = (TongjiBean) getIntent().getSerializableExtra("TongjiDataKey");
        if (tongjiBean != null) {
            // A stored type missing from the list gives indexOf -1, which is clamped to 0 so the
            // first category is selected.
            posi = Math.max(0, types.indexOf(tongjiBean.getType()));
            binding.shixinEt.setText("" + tongjiBean.getMoney());
            binding.beizhuEt.setText(tongjiBean.getBeizhu());
        }
        // Delete is visible only when editing, which lets its handler use tongjiBean without a
        // null check.
        binding.deleteRl.setVisibility(tongjiBean == null ? View.GONE : View.VISIBLE);

        BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.itemtype, types) {
            @Override
            protected void convert(BaseViewHolder holder, String type) {
                holder.setText(R.id.typeTv, type);
                // Text colour and background selection both follow posi, so the highlighted cell
                // is the category that will be saved.
                holder.setTextColor(R.id.typeTv, getColor(posi == holder.getAbsoluteAdapterPosition() ? R.color.white : R.color.black));
                holder.getView(R.id.itemRl).setSelected(posi == holder.getAbsoluteAdapterPosition());
            }
        };
        adapter.setOnItemClickListener((a, view, position) -> {
            posi = position;
            // Every cell is rebound so that the old highlight is cleared.
            adapter.notifyDataSetChanged();
        });
        // With 4 columns, the 5 categories lay out as a row of 4 and a row of 1.
        binding.recyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        binding.recyclerview.setAdapter(adapter);

        binding.workOkRl.setOnClickListener(v -> {
            // This only rejects blank input; text that is not a number fails the parse below.
            if (SystemUtils.isBlank(binding.shixinEt.getText().toString())) {
                ToastUtils.show("请输入金额");
                return;
            }
            // Editing updates the bean from the Intent extra in place.
            TongjiBean bean = tongjiBean == null ? new TongjiBean() : tongjiBean;
            bean.setType(types.get(posi));
            try {
                // The trimmed text is parsed, so "200" becomes 200.0; a parse failure shows the
                // prompt and returns without saving.
                bean.setMoney(Double.valueOf(binding.shixinEt.getText().toString().trim()));
            } catch (NumberFormatException e) {
                ToastUtils.show("请输入金额");
                return;
            }
            bean.setBeizhu(binding.beizhuEt.getText().toString());
            if (tongjiBean == null) {
                // A new record gets a millisecond timestamp as its id and the month range that was
                // passed in at launch.
                bean.setId(System.currentTimeMillis() + "");
                bean.setTime(currentYueRange);
                TongJiDataKouManager.getInstance().SetKou(bean);
            } else {
                TongJiDataKouManager.getInstance().UpDateKou(bean);
            }
            // Listeners get the bean after the manager has been updated.
            EventBus.getDefault().post(bean);
            finish();
        });
        binding.deleteRl.setOnClickListener(v -> {
            TongJiDataKouManager.getInstance().DeleteKou(tongjiBean.getId());
            EventBus.getDefault().post(tongjiBean);
            finish();
        });
    }
}
