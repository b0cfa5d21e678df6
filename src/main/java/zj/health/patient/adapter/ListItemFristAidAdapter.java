/*
 * Lists ListItemFristAid entries in the single-key layout, with one TextView per row.
 * FactoryAdapter calls createFactory for each new row view. The generic ViewHolder accepts any
 * FactoryAdapter.AdapterSingleKeyListener, so each row shows whatever getKey() returns for its
 * model.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.model.ListItemFristAid;

public class ListItemFristAidAdapter extends FactoryAdapter<ListItemFristAid> {

    public ListItemFristAidAdapter(Context context) {
        super(context);
    }

    public ListItemFristAidAdapter(Context context, List<ListItemFristAid> data) {
        super(context, data);
    }

    @Override
    protected ViewHolderFactory<ListItemFristAid> createFactory(View view) {
        return new ViewHolder<ListItemFristAid>(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    static class ViewHolder<E extends FactoryAdapter.AdapterSingleKeyListener> extends FactoryAdapter.ViewHolderFactoryAdapter<E> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        /**
         * Depends only on the AdapterSingleKeyListener bound on E, not on any ListItemFristAid
         * field.
         */
        @Override
        public void init(E item) {
            key.setText(item.getKey());
        }
    }
}
