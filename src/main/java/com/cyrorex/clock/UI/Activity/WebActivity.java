/*
 * Shows a web page full screen. onCreate inflates the layout and sizes a top spacer view to the
 * status bar height. It then makes the status bar transparent with the content laid out beneath
 * it. Finally it loads the title and URL passed in the launching Intent and wires the back button,
 * which steps back through the WebView history before closing the activity.
 */
package com.cyrorex.clock.UI.Activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.blankj.utilcode.util.BarUtils;
import com.cyrorex.clock.Utils.DimenUtils;
import com.cyrorex.clock.databinding.ActivityWebBinding;

public class WebActivity  extends Activity {

    private ActivityWebBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding             = ActivityWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        SetStatusBarHeight(binding.viewTop);
        Window window = getWindow();
        window.setStatusBarColor(Color.TRANSPARENT);

        // LAYOUT_FULLSCREEN lets the content draw under the transparent status bar, so the viewTop
        // spacer sized above is what keeps the title row clear of the bar.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;

        window.getDecorView().setSystemUiVisibility(flags);


        IntData();
        Oclick();
    }

    private void IntData(){
        Intent intent=getIntent();
        // Callers must put the title and address under the keys "TitleWeb" and "UrlWeb". Prefixing
        // the title with an empty string turns a missing extra into the text null rather than
        // passing null to setText.
        String title=intent.getStringExtra("TitleWeb");
        String url=intent.getStringExtra("UrlWeb");
        binding.pageTitleTV.setText(""+title);

        binding.webview.loadUrl(url);
    }

    private void Oclick(){
        binding.backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back walks the WebView history first. After following two links it takes two
                // presses to return to the first page and a third to finish the activity.
                if (binding.webview.canGoBack()) {
                    // 如果WebView可以返回，则执行返回操作
                    binding.webview.goBack();
                } else {
                    // 否则关闭当前页面
                    finish();
                }

            }
        });
    }

    /**
     * 设置状态栏高度
     */
    public void SetStatusBarHeight(View view){

        int statusBarHeight = BarUtils.getStatusBarHeight();
        Log.i("状态栏","状态栏高度："+statusBarHeight);
        // A zero or negative reported height falls back to 30dp converted to pixels, so the spacer
        // is never collapsed to nothing.
        if (statusBarHeight <= 0) {
            statusBarHeight =  DimenUtils.dp2pxInt(30);
        }
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height                 = statusBarHeight;
        view.setLayoutParams(layoutParams);
    }
}
