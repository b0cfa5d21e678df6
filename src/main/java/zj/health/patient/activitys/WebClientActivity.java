/*
 * Shows one web page in a WebView with JavaScript enabled, keeping a loading view up until the
 * page reports full progress. The page type comes from the intent extra type, or from the saved
 * state when the activity is recreated, and load turns it into a header title and URL.
 * onProgressChanged dismisses the loading view at 100 with message code 200.
 */
package zj.health.patient.activitys;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;

@SuppressLint("SetJavaScriptEnabled")
public class WebClientActivity extends BaseLoadViewActivity<Void> {

    private WebView mWebView;
    private HeaderView headerView;

    int type;

    String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_webview);
        BK.inject(this);
        headerView = new HeaderView(this);
        // init must run before load, which reads type.
        init(savedInstanceState);
        mWebView = (WebView) findViewById(R.id.webview);
        mWebView.getSettings().setJavaScriptEnabled(true);
        show();
        load();
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (progress == 100) {
                    Message msg = Message.obtain();
                    msg.what = 200;
                    dismiss(msg);
                }
            }
        });
    }

    private void init(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            type = getIntent().getIntExtra("type", 0);
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }

    private void load() {
        // Only type 0, which is also the default when the extra is missing, sets a title and URL.
        switch (type) {
            case 0:
                headerView.setTitle(R.string.more_d);
                url = "http://wap.health-portal.example/hospitalDisclaimer.htm?hospitalId=2140";
                break;
        }
        mWebView.loadUrl(url);
    }

    @Override
    public void onLoadFinish(Void t) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // This saved state is what init restores from on recreation instead of reading the intent.
        Bundles.saveInstanceState(this, outState);
    }

    @Override
    protected int loadResId() {
        return R.id.webview_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.webview;
    }
}
