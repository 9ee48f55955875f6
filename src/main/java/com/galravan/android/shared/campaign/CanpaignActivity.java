/*
 * Shows the campaign web page in a WebView and lets that page's script redeem an exchange code
 * through a bridge object exposed as "exchange". initialize picks a cache mode from network
 * availability, enables JavaScript, loads url and installs a client that records each started
 * page's address in pageUrl. The alert handler and the bridge are attached later through a posted
 * task. exchangeCode sends the code to the account service only while pageUrl has the same scheme,
 * host and port as url. A "success" reply shows a dialog and calls the CanpaignListener stored
 * under the "listener" attribute.
 */
package com.galravan.android.shared.campaign;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galravan.R;
import com.galravan.android.core.controller.ActivityContext;
import com.galravan.android.subsystem.account.model.AccountServiceUtil;
import com.galravan.common.client.core.ClientSession;
import com.galravan.ycjd.share.view.DefaultDialog;
import com.google.gwt.user.client.rpc.AsyncCallback;

public class CanpaignActivity extends ActivityContext {

    WebView webView;
    String url = "http://www.shop.example/wechat/CampaignServlet";
    /**
     * Written on the UI thread in onPageStarted and read from the JavaScript bridge thread in
     * exchangeCode, so volatile keeps the latest address visible across threads.
     */
    private volatile String pageUrl;

    private boolean isCampaignPage(String address) {
        if (address == null) {
            return false;
        }
        Uri page = Uri.parse(address);
        Uri base = Uri.parse(url);
        return base.getScheme() != null && base.getScheme().equalsIgnoreCase(page.getScheme())
                && base.getHost() != null && base.getHost().equalsIgnoreCase(page.getHost())
                && base.getPort() == page.getPort();
    }

    @Override
    @SuppressLint({ "SetJavaScriptEnabled", "JavascriptInterface" })
    protected void initialize() {
        setContentView(R.layout.user_campaign_ui);
        webView = (WebView) findViewById(R.id.campaign_webview);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        WebSettings settings = webView.getSettings();
        /**
         * 判断网络链接
         */
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network the cache mode is left at the WebView default.
        if (networkInfo != null) {
            boolean available = networkInfo.isAvailable();// 得到网络链接信息
            if (available) {
                settings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 获取最新加载的页面
            } else {
                settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);// 从缓存中加载页面
            }

        }
        settings.setJavaScriptEnabled(true);
        settings.setSaveFormData(false);
        webView.loadUrl(url);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                pageUrl = url;
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any URL that contains "tel:" anywhere is neither loaded here nor passed on,
                // because true is still returned. Every other URL is reloaded in this same view,
                // so onPageStarted updates pageUrl for it.
                if (url.indexOf("tel:") < 0) {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        // Runs from the view's message queue after initialize returns, so the alert handler and
        // the bridge exist only from then on.
        webView.post(new Runnable() {

            @Override
            public void run() {
                webView.setWebChromeClient(new CustomWebChromeClient());
                webView.addJavascriptInterface(new ExchangeObject(), "exchange");
            }
        });

    }

    class CustomWebChromeClient extends WebChromeClient {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {

            // Replaces the browser alert with a native dialog titled with the page's message.
            AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
            builder.setTitle("对话框").setMessage(message).setPositiveButton("确定",
                    null);
            AlertDialog alertDialog = builder.create();
            alertDialog.show();

            // Confirming at once lets the script continue without waiting for the user to close
            // the dialog; returning true tells the WebView the alert was handled.
            result.confirm();

            return true;
        }
    }

    class ExchangeObject {
        @JavascriptInterface
        public void exchangeCode(String code) {
            // Also returns when pageUrl is still null, meaning no page has started yet; the script
            // gets no feedback in either case.
            if (!isCampaignPage(pageUrl)) {
                return;
            }
            ClientSession session = getClientContext().getClientSession();
            final AsyncCallback<String> callback = new AsyncCallback<String>() {

                @Override
                public void onSuccess(String result) {
                    // The service replies with status words; "null" is a literal reply string,
                    // while a Java null result matches none of these and falls to the last branch.
                    if ("success".equals(result)) {
                        DefaultDialog.SimpleDialog(webView.getContext(), "恭喜，兑换成功！", "提示", null);
                        ((CanpaignListener) getClientContext().getAttribute("listener")).setResult();
                    } else if ("use".equals(result)) {
                        DefaultDialog.SimpleDialog(webView.getContext(), "兑换码已经使用过了，请勿再次兑换！", "提示", null);
                    } else if ("inexistence".equals(result)) {
                        DefaultDialog.SimpleDialog(webView.getContext(), "兑换码不存在,请重新输入！", "提示", null);
                    } else if ("null".equals(result)) {
                        DefaultDialog.SimpleDialog(webView.getContext(), "兑换码不能为空！", "提示", null);
                    } else {
                        DefaultDialog.SimpleDialog(webView.getContext(), "兑换码有误,请重新输入！", "提示", null);
                    }
                }

                @Override
                public void onFailure(Throwable caught) {
                    DefaultDialog.SimpleDialog(webView.getContext(), "兑换出现异常,请稍候重试！", "提示", null);
                }

            };
            AccountServiceUtil.newService().updateExchangeCode(104, code, session.getUser(), callback);
        }
    }
}
