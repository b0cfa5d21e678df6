/*
 * Lists ListItemHospitalPeriheryModel entries, showing a name, a distance and an address in each
 * row. The constructor reads the R.string.distance pattern once from the context. createFactory
 * then passes that pattern to every ViewHolder, so rows can format the distance without needing a
 * Context of their own.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemHospitalPeriheryModel;

public class ListItemHospitalPeriheryAdapter extends FactoryAdapter<ListItemHospitalPeriheryModel> {
    /**
     * Format pattern read once per adapter and shared by every row holder.
     */
    private final String distanceText;
    public ListItemHospitalPeriheryAdapter(Context context, List<ListItemHospitalPeriheryModel> datas) {
        super(context, datas);
        distanceText = context.getString(R.string.distance);
    }

    @Override
    protected ViewHolderFactory<ListItemHospitalPeriheryModel> createFactory(View view) {
        return new ViewHolder(view, distanceText);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_hospital_perihery;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemHospitalPeriheryModel> {
        @InjectView(R.id.hospital_perihery_name)
        TextView name;
        @InjectView(R.id.hospital_perihery_distance)
        TextView distance;
        @InjectView(R.id.hospital_perihery_address)
        TextView address;
        private String text;

        public ViewHolder(View view, String distanceText) {
            BK.inject(this, view);
            this.text = distanceText;
        }

        @Override
        public void init(ListItemHospitalPeriheryModel item) {
            name.setText(item.name);
            // String.format uses the default locale to insert item.distance into the resource
            // pattern. A placeholder that does not fit that value's type makes format throw an
            // IllegalFormatException.
            distance.setText(String.format(text, item.distance));
            address.setText(item.address);
        }
    }
}
