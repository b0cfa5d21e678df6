/*
 * Lists ListItemPossibleSymptomModel entries in the single-key layout, showing each model's
 * symptom in one TextView. For each inflated row, FactoryAdapter gets a ViewHolder through
 * createFactory and then hands it the row's model through init.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemPossibleSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {

    public ListItemPossibleSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemPossibleSymptomModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        /**
         * Shows only the symptom field. The row view is the same single-key layout used by other
         * adapters.
         */
        @Override
        public void init(ListItemPossibleSymptomModel item) {
            key.setText(item.symptom);
        }
    }
}
