/*
 * Opens one document page in a WebView, showing a progress bar while it loads and an error view if
 * the page itself fails; tapping the error view reloads. The address comes from the intent and
 * also sets the title. load resets the error flag and the views, then starts loading. The
 * WebViewClient callbacks set loadError on a main-frame failure and read it when the page finishes
 * to choose between the page and the error view.
 */
package com.alveren.scm.ui.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.cons.Constants;
import com.alveren.scm.R;
import com.alveren.scm.base.BaseActivity;
import com.alveren.scm.databinding.ActivityWebviewBinding;

/**
 * Shows one of the documents. The "from" extra is one of Constants.agreement, privacy, personal
 * or share; it is the page's address, and it also picks the title.
 */
public class WebViewActivity extends BaseActivity {

    private ActivityWebviewBinding binding;
    /**
     * Null when the intent has no extras or no "from" value; in that case load loads nothing.
     */
    private String url;
    /**
     * Set when the main page fails to load, so onPageFinished keeps the error view up.
     */
    private boolean loadError;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_webview;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        binding = ActivityWebviewBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        if (getIntent().getExtras() != null) {
            url = getIntent().getExtras().getString("from");
        }
        // An address that matches none of the four constants keeps whatever title the layout sets.
        if (TextUtils.equals(Constants.agreement, url)) {
            binding.titleBar.setTitle("用户协议");
        } else if (TextUtils.equals(Constants.privacy, url)) {
            binding.titleBar.setTitle("隐私政策");
        } else if (TextUtils.equals(Constants.personal, url)) {
            binding.titleBar.setTitle("个人信息收集清单");
        } else if (TextUtils.equals(Constants.share, url)) {
            binding.titleBar.setTitle("第三方信息共享清单");
        }
        // JavaScript and DOM storage are enabled for the loaded pages; these settings take effect
        // before the first loadUrl at the end of this method.
        binding.webview.getSettings().setJavaScriptEnabled(true);
        binding.webview.getSettings().setDomStorageEnabled(true);
        binding.webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.progressbar1.setVisibility(View.VISIBLE);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.progressbar1.setVisibility(View.GONE);
                // onPageFinished also runs after a failed load, so the flag decides. A main-frame
                // error has already set loadError to true, so here the WebView is hidden and the
                // error view is shown.
                binding.webview.setVisibility(loadError ? View.GONE : View.VISIBLE);
                binding.webviewError.setVisibility(loadError ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                // Only a failure of the page itself counts; a broken image or script does not.
                if (request.isForMainFrame()) {
                    loadError = true;
                }
            }
        });
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Copies the WebView's 0 to 100 progress into the bar.
                binding.progressbar1.setProgress(newProgress);
            }
        });
        // Called after both clients are set, so the first load reports its start, progress and
        // errors.
        load();
    }

    @Override
    public void initListeners() {
        // Tapping the error view loads the page again.
        binding.webviewError.setOnClickListener(v -> load());
    }

    @Override
    public BasePresenter createPresenter() {
        // This screen makes no requests through a presenter.
        return null;
    }

    private void load() {
        // Cleared before each load, so a retry from the error view starts with the page shown, and
        // only a new failure brings the error view back.
        loadError = false;
        binding.webviewError.setVisibility(View.GONE);
        binding.webview.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(url)) {
            binding.webview.loadUrl(url);
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the WebView's resources when the screen closes; the view must not be used after
        // this.
        binding.webview.destroy();
        super.onDestroy();
    }
}
