/*
 * Turns a fragment's visibility signals into one stream of callbacks for subclasses: a one-time
 * "first visible" callback, then matching "visible" and "invisible" callbacks. These signals are
 * view creation, the pager hint from setUserVisibleHint, and resume/pause. Every path goes through
 * dispatchUserVisibleHint, which keeps the two flags isFirstVisible and isFragmentVisible in step.
 * The class also offers shared helpers: starting an activity with a slide transition, resolving
 * colors and drawables through the application context, sizing a view to the status bar height,
 * and loading then showing an interstitial ad from the "CP" slot. A nested GuideFragment1 provides
 * the first page of the guide flow.
 */
package com.cyrorex.clock.UI.Fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.BarUtils;
import com.cyrorex.clock.MyApplication;
import com.cyrorex.clock.R;
import com.cyrorex.clock.UI.Activity.GuideActivity;
import com.cyrorex.clock.Utils.DimenUtils;
import com.cyrorex.clock.Utils.adsdt.ClockZsUtils;
import com.garvera.GarveRaListener;
import com.milaVo.AdsResultSlot;
import com.milaVo.AdsResultSlotItem;
import com.milaVo.OnAdResultListener;
import com.milaVo.ZszmAdNativeWrapper;

public abstract class BaseFragment extends Fragment {

    //是否第一次可见
    private boolean isFirstVisible = true;
    //fragment是否可见
    private boolean isFragmentVisible = false;


    /**
     * If the hint was set before the view existed, setUserVisibleHint returned early, so the
     * visible state is replayed here. Fragments that are not in a pager keep the default hint of
     * true, so they become visible at this point.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //setUserVisibleHint有可能早于onViewCreated方法回调，
        //所以需要判断，不宜处理显示逻辑
        if (getUserVisibleHint()) {
            dispatchUserVisibleHint(true);
        }
    }

    /**
     * Calls are ignored until the view exists, and onViewCreated catches up later. Once the view
     * exists, each call dispatches even if the state has not changed, so two true hints in a row
     * give two onFragmentVisible calls.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //view还没创建
        if (getView() == null) {
            return;
        }
        if (isVisibleToUser) {
            dispatchUserVisibleHint(true);
        } else {
            dispatchUserVisibleHint(false);
        }
    }

    /**
     * Only acts after the first show, because the first show is left to onViewCreated or
     * setUserVisibleHint. The isFragmentVisible check stops a second visible callback. After a
     * pause has set the fragment invisible, this restores it to visible.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!isFirstVisible) {
            if (!isFragmentVisible) {
                dispatchUserVisibleHint(true);
            }
        }
    }

    /**
     * Pairs with onResume: it only sends invisible when the fragment is currently visible, so a
     * page that was never shown gets no invisible callback from pausing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (isFragmentVisible) {
            dispatchUserVisibleHint(false);
        }

    }

    //统一处理所有情况
    private void dispatchUserVisibleHint(boolean isVisible) {
        if (isVisible && isFirstVisible) {
            onFirstVisible();
            isFirstVisible=false;
        }
        if (isVisible) {
            onFragmentVisible();
            isFragmentVisible = true;
        } else {
            onFragmentInvisible();
            isFragmentVisible = false;
        }
    }


    /**
     * 第一次可见
     */
    protected abstract void onFirstVisible();

    /**
     * fragment可见
     */
    protected abstract void onFragmentVisible();

    /**
     * fragment不可见
     */
    protected abstract void onFragmentInvisible();


    /**
     * Needs the fragment to be attached, since both the Intent and the transition use
     * getActivity(). The transition is applied right after the start request, so the new screen
     * slides in from the right.
     */
    public void startActivity(Class cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
        setGoPendingTransition();

    }

    public void setGoPendingTransition() {
        getActivity().overridePendingTransition(R.anim.in_from_right, R.anim.out_to_left);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Resolves through the application context rather than the fragment's, so the lookup does not
     * depend on the fragment being attached.
     */
    public int getColor(int colorId) {
        return ContextCompat.getColor(MyApplication.getContext(), colorId);
    }

    public Drawable getDrawable(int id) {
        return ContextCompat.getDrawable(MyApplication.getContext(), id);
    }

    /**
     * Gives the view the exact status bar height, typically a spacer placed under a transparent
     * bar. The view must already have layout params, for example from being inflated inside a
     * parent.
     */
    public void SetStatusBarHeight(View view) {
        int statusBarHeight = BarUtils.getStatusBarHeight();
        Log.i("状态栏", "状态栏高度："+statusBarHeight);
        // A reported height of zero or less falls back to 30dp converted to pixels.
        if (statusBarHeight <= 0) {
            statusBarHeight = DimenUtils.dp2pxInt(30);//防止个别的手机获取状态栏高度失败
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = statusBarHeight;
        view.setLayoutParams(layoutParams);
    }

    //插屏广告
    public void loadingInterstitialAd(Activity activity) {
        if(ClockZsUtils.isAdEnable()) {
            ZszmAdNativeWrapper.getInstance().loadingAdsSlot("CP", new GarveRaListener<AdsResultSlot>() {

                @Override
                public void onSuccess(AdsResultSlot adsResultSlot) {

                    ZszmAdNativeWrapper.getInstance().showAggregationLoadInterstitialAd(activity, adsResultSlot, new OnAdResultListener() {
                        @Override
                        public void onAdShow() {

                        }

                        @Override
                        public void onAdLoadFinish(AdsResultSlotItem item) {

                        }

                        @Override
                        public void onAdClose() {

                        }

                        @Override
                        public void adsRewards() {

                        }


                        @Override
                        public void onError(int code, String reason) {

                        }
                    });
                }

                @Override
                public void onFail(String errorCode, String errorMessage) {

                }
            });
        }
    }

    /**
     * First page of the guide flow. It inflates the shared guide layout and, when okRl is tapped,
     * asks the host to show page 1. The cast in the click handler requires the host activity to be
     * a GuideActivity.
     */
    public static class GuideFragment1 extends Fragment {

        private TextView btTV, titleTv;
        private RelativeLayout okRl;

        public static GuideFragment1 newInstance() {
            return new GuideFragment1();
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.fragment_guide, container, false);
            ImageView bgImag = view.findViewById(R.id.bgImag);
            okRl = view.findViewById(R.id.okRl);
            okRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((GuideActivity) getActivity()).ShowFragment(1);
                }
            });
            return view;
        }
    }

}
