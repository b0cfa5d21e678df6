/*
 * Shows the hospital's detail screen: on creation it binds views, sets the header title and starts
 * a HospitalDetailTask that calls back onLoadFinish. onLoadFinish fills the text views and builds
 * a location model from string resources plus the loaded name. It then sets loadFinish, which
 * gates the two buttons that open the location and surroundings screens with that model.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.navigation.task.HospitalDetailTask;
import zj.health.patient.model.HospitalDetail;
import zj.health.patient.model.HospitalLocationModel;

public class HospitalDetailActivity extends BaseLoadViewActivity<HospitalDetail> {
    long class_id;
    String class_name;
    /**
     * Stays null until onLoadFinish builds it; the click handlers pass it only once loadFinish is
     * true.
     */
    private HospitalLocationModel locationModel;
    /**
     * Set only at the end of onLoadFinish. Until then both navigation buttons ignore taps.
     */
    private boolean loadFinish;

    @InjectView(R.id.hospital_detail_traffic) TextView traffic;
    @InjectView(R.id.hospital_detail_web) TextView web;
    @InjectView(R.id.hospital_detail_place) TextView place;
    @InjectView(R.id.hospital_detail_descrip) TextView descrip;
    @InjectView(R.id.hospital_detail_depart) TextView depart;
    @InjectView(R.id.hospital_detail_name) TextView name;
    @InjectView(R.id.hospital_detail_phone) TextView phone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_description);
        // Binding must follow setContentView so the ids resolve in the inflated layout, and it
        // precedes the request whose result writes into these views.
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.hospital_detail_title);
        // A new request is sent on every onCreate, including after recreation, since the loaded
        // detail is not restored from saved state.
        new HospitalDetailTask(this,this).requestIndex();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }

    @Override protected int loadResId() {
        return R.id.hospital_detail_loading;
    }

    @Override protected int contentResId() {
        return R.id.hospital_detail_scroll;
    }

    @OnClick(R.id.hospital_detail_navigation_perihery)
    public void perhery() {
        // Before the load finishes the tap does nothing, so the surroundings screen never receives
        // a null model.
        if(loadFinish){
            Intent intent = new Intent(this, HospitalperiheryActivity.class);
            intent.putExtra("model", locationModel);
            startActivity(intent);
        }
    }
    @OnClick(R.id.hospital_detail_navigation)
    public void navigation() {
        if(loadFinish){
            Intent intent = new Intent(this, HospitalLocationActivity.class);
            intent.putExtra("model",locationModel);
            startActivity(intent);
        }

    }
    @Override
    public void onLoadFinish(HospitalDetail model) {
        locationModel = new HospitalLocationModel();
        // Coordinates come from string resources, not from the response. Double.parseDouble throws
        // NumberFormatException if either string is not a number.
        String latitude = getResources().getString(R.string.hospital_location_latitude);
        String longitude = getResources().getString(R.string.hospital_location_longitude);
        locationModel.latitude = Double.parseDouble(latitude);
        locationModel.longitude = Double.parseDouble(longitude);
        // Only the name comes from the loaded detail; the city also comes from a string resource.
        locationModel.name = model.name;
        locationModel.city = getResources().getString(R.string.hospital_location_city);


        name.setText(model.name);
        place.setText(model.address);
        traffic.setText(model.traffic);
        web.setText(model.webSite);
        phone.setText(model.tel);
        depart.setText(model.specialty);
        // The description is rendered as HTML, so its markup shows as formatted text rather than
        // raw tags.
        descrip.setText(Html.fromHtml(model.description));

        // Set after the model and views are filled, so the buttons open screens only with a
        // complete location model.
        loadFinish = true;
    }

}
