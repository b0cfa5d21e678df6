/*
 * Adapts possible-disease models to rows of the list_item_possible_disease layout. Each new row
 * gets a holder that looks up its three text views once. FactoryAdapter then calls that holder's
 * init for every item the row shows from then on, so the view lookup is not repeated on recycling.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemPossibleDiseaseModel;

/**
 * Possible disease rows: the name, the department to visit and a short description.
 */
public class ListItemPossibleDiseaseAdapter extends FactoryAdapter<ListItemPossibleDiseaseModel> {
    public ListItemPossibleDiseaseAdapter(Context context, List<ListItemPossibleDiseaseModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleDiseaseModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_possible_disease;
    }

    /**
     * Extends ViewHolderFactoryAdapter because binding a row needs only its item, not the position
     * or the adapter.
     */
    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemPossibleDiseaseModel> {
        @InjectView(R.id.list_item_disease_name)
        TextView name;
        @InjectView(R.id.list_item_disease_dept)
        TextView dept;
        @InjectView(R.id.list_item_disease_description)
        TextView description;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemPossibleDiseaseModel item) {
            // All three texts are set on every call, so none of a recycled row's former values
            // remain.
            name.setText(item.name);
            dept.setText(item.dept_name);
            description.setText(item.description);
        }
    }
}
