/*
 * Shows the hospital guide web page in a WebView with a loading view over it, plus three buttons
 * that open the detail, floor list and department list screens. onCreate configures the WebView,
 * calls show() and then loads the url. The chrome client's progress callback ends the loading
 * state by passing a message to dismiss(). No data task runs here, so onLoadFinish has nothing to
 * do.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.OnClick;

import com.lanrelor.basichosptial.floor.FloorAllListStackActivity;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor.DepartmentListActivity;

/**
 * The hospital guide page in a WebView. Its url is the hospital_guide_url setting; the loading
 * view shows until the page has loaded. Its buttons lead to the hospital's detail, floors and
 * department classes.
 */
@SuppressLint("SetJavaScriptEnabled")
public class HospitalWebDetailActivity extends BaseLoadViewActivity<Void> {

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_web);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.hospital_guide_title);
        mWebView = (WebView) findViewById(R.id.hospital_web);
        // JavaScript is turned on for the guide page; the SuppressLint on the class silences the
        // lint warning for this call.
        mWebView.getSettings().setJavaScriptEnabled(true);
        // Setting a plain WebViewClient keeps link navigation inside this WebView instead of
        // handing it to a browser app.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress runs from 0 to 100, and only the value 100 ends the loading state; what
                // message code 200 means is decided by BaseLoadViewActivity's dismiss.
                if (progress == 100) {
                    Message msg = Message.obtain();
                    msg.what = 200;
                    dismiss(msg);
                }
            }
        });
        // show() runs before loadUrl so the loading view is already up before any progress
        // callback can call dismiss.
        show();
        mWebView.loadUrl(getString(R.string.hospital_guide_url));
    }

    @OnClick(R.id.hospital_web_detail)
    public void detail() {
        startActivity(new Intent(this, HospitalDetailActivity.class));
    }

    @OnClick(R.id.hospital_web_floor)
    public void floor() {
        startActivity(new Intent(this, FloorAllListStackActivity.class));
    }

    @OnClick(R.id.hospital_web_depart)
    public void depart() {
        startActivity(new Intent(this, DepartmentListActivity.class));
    }

    @Override
    public void onLoadFinish(Void t) {

    }

    @Override
    protected int loadResId() {
        return R.id.hospital_web_loading;
    }

    @Override
    protected int contentResId() {
        return R.id.hospital_web;
    }
}
