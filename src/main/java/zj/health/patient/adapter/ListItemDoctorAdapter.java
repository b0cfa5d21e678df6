/*
 * Lists doctors, one ListItemDoctor per row, in the list_item_doctor layout. The ViewHolder binds
 * its four views once in its constructor. init then loads the photo URL with bg_default_doctor as
 * the placeholder and writes name, position and especial_skill into the text views.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import uk.co.senab.bitmapcache.PicassoBitmapOptions;
import uk.co.senab.bitmapcache.widget.NetworkedCacheableImageView;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemDoctor;

public class ListItemDoctorAdapter extends FactoryAdapter<ListItemDoctor>{
	public ListItemDoctorAdapter(Context context, List<ListItemDoctor> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemDoctor> createFactory(View view) {
		return new ViewHolder(view);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_doctor;
	}
	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemDoctor>{
		@InjectView(R.id.doctor_position)
		TextView position;
		@InjectView(R.id.doctor_good_at)
		TextView goodAt;
		@InjectView(R.id.doctor_name)
		TextView name;
		@InjectView(R.id.doctor_photo)
		NetworkedCacheableImageView image;
		
		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemDoctor e) {
			image.loadImage(e.photo,new PicassoBitmapOptions(image).placeholder(R.drawable.bg_default_doctor),null);
			name.setText(e.name);
			position.setText(e.position);
			// The especial_skill value fills the view bound as goodAt.
			goodAt.setText(e.especial_skill);
		}
	}
}
