/*
 * Lists ListItemPossibleSymptomModel entries in the list_item_delete layout, each with its symptom
 * text and a delete button. Tapping a row's button posts that row's model on the shared bus from
 * BusProvider. The adapter itself removes nothing; a subscriber on the bus has to handle the
 * event.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.model.ListItemPossibleSymptomModel;

public class ListItemSymptomAdapter extends FactoryAdapter<ListItemPossibleSymptomModel> {
    public ListItemSymptomAdapter(Context context, List<ListItemPossibleSymptomModel> datas) {
        super(context, datas);
    }

    @Override
    protected ViewHolderFactory<ListItemPossibleSymptomModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_delete;
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemPossibleSymptomModel>
            implements View.OnClickListener {
        @InjectView(R.id.list_item_delete_text)
        TextView text;
        @InjectView(R.id.list_item_delete)
        Button delete;
        /**
         * Model bound most recently by init. onClick posts this model.
         */
        private ListItemPossibleSymptomModel item;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemPossibleSymptomModel model) {
            text.setText(model.symptom);
            // Holders are reused as rows scroll, so the model is stored on every bind. A click
            // then posts the current row's model rather than the one bound when the view was
            // created.
            item = model;
            delete.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Posts the model object itself, so subscribers receive a ListItemPossibleSymptomModel
            // event.
            BusProvider.getInstance().post(item);
        }
    }
}
