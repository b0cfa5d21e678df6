/*
 * Shows one doctor's profile. The doctor's id and name come from the launching intent or, after
 * recreation, from saved state; the name becomes the header title and the id is sent with a
 * DoctorDetailTask. onLoadFinish copies the returned DoctorDetail's text fields into the injected
 * views and loads the photo. class_id and class_name survive recreation through
 * onSaveInstanceState and the Icicle helper.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.InjectView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cd.junqun.patient.R;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseLoadViewActivity;
import zj.health.patient.activitys.hospital.doctor.task.DoctorDetailTask;
import zj.health.patient.model.DoctorDetail;

public class DoctorDetailActivity extends BaseLoadViewActivity<DoctorDetail> {
	String class_id;
	String class_name;
	@InjectView(R.id.doctor_detail_mastery) TextView mastery;
	@InjectView(R.id.doctor_detail_name)TextView name;
	@InjectView(R.id.doctor_detail_photo)NetworkedCacheableImageView imageView;
	@InjectView(R.id.doctor_detail_position)TextView position;
	@InjectView(R.id.doctor_detail_summary)TextView summary;
	@InjectView(R.id.doctor_detail_work_age) TextView work_age;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_doctor_detail);
		BK.inject(this);
		// init has to run before the header and the task, because both read the class_id and
		// class_name that it fills.
		init(savedInstanceState);
		new HeaderView(this).setTitle(class_name);
		new DoctorDetailTask(this, this).setClass(class_id).requestIndex();
	}
	private void init(Bundle savedInstanceState) {
		if(savedInstanceState == null){
			class_id=getIntent().getStringExtra("class_id");
			class_name=getIntent().getStringExtra("class_name");
		}else{
			// On recreation the intent is not read again, and both fields come back from the
			// bundle.
			Bundles.restoreInstanceState(this, savedInstanceState);
		}
	}
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Bundles.saveInstanceState(this, outState);
	}
	@Override
	protected int loadResId() {
		return R.id.doctor_detail_loading;
	}

	@Override
	protected int contentResId() {
		return R.id.doctor_detail_scroll;
	}

	@Override
	public void onLoadFinish(DoctorDetail model) {
		name.setText(model.name);
		position.setText(model.position);
		// The summary view shows especial_skill.
		summary.setText(model.especial_skill);
		work_age.setText(model.work_age);
		mastery.setText(model.mastery);
		// The default doctor drawable is shown as a placeholder until the image at model.photo has
		// loaded.
		imageView.loadImage(model.photo, new PicassoBitmapOptions(imageView).placeholder(R.drawable.bg_default_doctor), null);
	}
}
