/*
 * Shows one hospital location, passed as a parcelable "model" extra, and opens it in a map app.
 * onCreate inflates the layout, binds views through BK.inject, reads the model and fills the three
 * text views. map() builds a geo: Uri from the same model, so the extra must be present before
 * either runs.
 */
package zj.health.patient.activitys.hospital.navigation;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseActivity;
import zj.health.patient.model.HospitalLocationModel;

/**
 * The location of the "model" extra: its name, city and coordinates. The map button hands the
 * point to whatever map the device has, through a geo: intent.
 */
public class HospitalLocationActivity extends BaseActivity {

    @InjectView(R.id.hospital_location_name) TextView name;
    @InjectView(R.id.hospital_location_city) TextView city;
    @InjectView(R.id.hospital_location_coordinate) TextView coordinate;
    private HospitalLocationModel model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_hospital_location);
        BK.inject(this);
        new HeaderView(this).setTitle(R.string.hospital_location_title);
        // Without a "model" extra this is null and the next line throws; the model is kept in a
        // field because map() needs it later.
        model = getIntent().getParcelableExtra("model");
        name.setText(model.name);
        city.setText(model.city);
        // The coordinate format string receives latitude first, then longitude.
        coordinate.setText(getString(R.string.hospital_location_coordinate, model.latitude, model.longitude));
    }

    @OnClick(R.id.hospital_location_map)
    public void map() {
        // geo:lat,lng?q=lat,lng(label) puts a labelled pin on the point.
        String point = model.latitude + "," + model.longitude;
        // Encoding the name keeps characters such as spaces or parentheses from breaking the label
        // part of the query.
        Uri uri = Uri.parse("geo:" + point + "?q=" + point + "(" + Uri.encode(model.name) + ")");
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
