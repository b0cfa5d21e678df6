/*
 * Runs the home screen. onCreate picks a layout from the app_type string resource, binds views,
 * then sets up the looping banner pager with its header text and three dots. Each resume restarts
 * the pager and redraws the login button for the current login state, and pause stops the pager.
 * Menu taps open other screens or show the function_tip toast. A new intent with exit=true closes
 * the screen, and back must be pressed twice within three seconds to leave.
 */
package zj.health.patient.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.basichosptial.register.RegisterNoteActivity;
import com.lanrelor.basichosptial.user.UserCenterActivity;
import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.loop.viewpager.AutoLoopViewPager;

import zj.health.patient.AppContext;
import zj.health.patient.BK;
import zj.health.patient.activitys.article.ArticleTabCategroryActivity;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.activitys.healthpedia.HealthCategoryActivity;
import zj.health.patient.activitys.hospital.doctor.DepartListStackActivity;
import zj.health.patient.activitys.hospital.navigation.HospitalWebDetailActivity;
import zj.health.patient.activitys.more.MoreMainActivity;
import zj.health.patient.activitys.symptom.SymptomCheckActivity;
import zj.health.patient.adapter.HomePagerAdapter;
import zj.health.patient.uitls.Toaster;

public class HomeActivity extends BaseActivity {

    @InjectView(R.id.pager)
    AutoLoopViewPager pager;

    @InjectView(R.id.home_header_text)
    TextView note;

    @InjectView(R.id.home_header_dot_1)
    ImageView dot1;

    @InjectView(R.id.home_header_dot_2)
    ImageView dot2;

    @InjectView(R.id.home_header_dot_3)
    ImageView dot3;

    @InjectView(R.id.home_login)
    ImageButton home;

    private HomePagerAdapter adapter;
    /**
     * Time of the last back press that showed the exit tip; starting at 0 means the first press
     * always shows it.
     */
    private long currentTime;

    private long delayedTime = 50;
    /**
     * Replaced in onCreate by the app_type resource. The layout is chosen for 102, 103 and 104,
     * and any other value uses layout_home.
     */
    String app_type="100";
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app_type=getResources().getString(R.string.app_type);
        if(app_type.equals("102"))
        	setContentView(R.layout.layout_home_nbyy);
        else if(app_type.equals("103"))
        	setContentView(R.layout.layout_home_czyy);
        else if(app_type.equals("104"))
        	setContentView(R.layout.layout_home_xyyy);
        else
        	setContentView(R.layout.layout_home);
        BK.inject(this);
        // init dereferences pager, note and the three dots, so those fields must already be set by
        // this point.
        init();
        UpdateUitl.update(this, false);
    }

    private void init() {
        adapter = new HomePagerAdapter(this);
        // For 103 the header text is hidden but is still handed to the pager.
        if(app_type.equals("103")){
        	note.setVisibility(View.GONE);
        }
        pager.setNoteText(note);
        pager.setAdapter(adapter);
        pager.addDots(dot1);
        pager.addDots(dot2);
        pager.addDots(dot3);
        pager.setFocused(R.drawable.bg_dot_focused);
        pager.setNormal(R.drawable.bg_dot_normal);
        pager.setChange(true);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        exit(intent);
    }

    /**
     * Returns true only when the intent carries the boolean extra exit set to true, after
     * finishing the activity; a null intent or a missing extra returns false.
     */
    private boolean exit(Intent intent) {
        boolean result = false;
        if (intent != null) {
            boolean exit = intent.getBooleanExtra("exit", false);
            if (exit) {
                finish();
                result = true;
            }
        }
        return result;
    }

    @Override
    protected void onResume() {
        super.onResume();
        pager.onResume();
        // AppContext.isLogin is read on every resume, so a change made while this screen was
        // hidden shows once it returns.
        initLogin();
    }

    @Override
    protected void onPause() {
        super.onPause();
        pager.onPause();
    }

    private void initLogin() {
        if (AppContext.isLogin) {
        	// Only 101, 102 and 103 change the image. 101 and 102 share the same drawables, and
        	// any other app_type keeps the image from the layout.
        	if(app_type.equals("101")){
        		home.setImageResource(R.drawable.btn_user_logined_selector_nbyy);
        	}else if(app_type.equals("102")){
        		home.setImageResource(R.drawable.btn_user_logined_selector_nbyy);
        	}else if(app_type.equals("103")){
            	home.setImageResource(R.drawable.btn_user_login_selector_czyy);
            }
        } else {
        	if(app_type.equals("101")){
        		home.setImageResource(R.drawable.btn_user_unlogin_selector_nbyy);
        	}else if(app_type.equals("102")){
        		home.setImageResource(R.drawable.btn_user_unlogin_selector_nbyy);
        	}else if(app_type.equals("103")){
            	home.setImageResource(R.drawable.btn_user_nologin_selector_czyy);
            }
        }
    }

    @OnClick(R.id.home_item_1)
    public void register() {
        startActivity(new Intent(this, RegisterNoteActivity.class));
    }

    @OnClick(R.id.home_item_2)
    public void report() {
        // report and askonline open nothing; both only show the function_tip toast.
        Toast.makeText(this, R.string.function_tip, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.home_item_3)
    public void selftest(View v) {
        Intent intent=new Intent(this, SymptomCheckActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_4)
    public void askonline() {
        Toast.makeText(this, R.string.function_tip, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.home_item_5)
    public void depart() {
        Intent intent=new Intent(this, DepartListStackActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_6)
    public void navigation() {
        Intent intent=new Intent(this, HospitalWebDetailActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_7)
    public void article() {
        Intent intent=new Intent(this, ArticleTabCategroryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_item_8)
    public void healthPedia() {
        Intent intent=new Intent(this, HealthCategoryActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_more)
    public void more(View v) {
        Intent intent=new Intent(this, MoreMainActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.home_login)
    public void info() {
        Intent intent=new Intent(this, UserCenterActivity.class);
        startActivity(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Worked case: with currentTime 0, a back press at 10000 ms shows the tip, stores 10000
        // and consumes the key. A press at 11500 ms is 1500 ms later, so the activity finishes; a
        // press at 14000 ms would instead be 4000 ms later and show the tip again.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (System.currentTimeMillis() - currentTime >= 3000) {
                currentTime = System.currentTimeMillis();
                Toaster.show(this, R.string.exit_tip);
                return true;
            } else {
                finish();
            }
        }

        // Non-back keys, and the back press that finishes, return false without calling super.
        return false;
    }
}
