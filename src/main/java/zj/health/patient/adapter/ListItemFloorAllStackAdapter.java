/*
 * Shows ListItemStackFloorModel rows in a sticky-header list, grouped under headers that show
 * build_name, and narrows them by a case-insensitive substring of faculty_name. Row views come
 * from FactoryAdapter through createFactory and the single-key layout. Headers are built here with
 * a tag-cached HeaderViewHolder and grouped by each item's _id. Filtering runs through
 * RegisterDepartFilter. The first time it runs, it copies the adapter's items into
 * mOriginalValues; every later pass filters that copy and then replaces items with the result.
 */
package zj.health.patient.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.basichosptial.model.ListItemStackFloorModel;
import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;
import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

import zj.health.patient.BK;

public class ListItemFloorAllStackAdapter extends FactoryAdapter<ListItemStackFloorModel> implements StickyListHeadersAdapter, Filterable {

    public ListItemFloorAllStackAdapter(Context context) {
        super(context);
    }

    public ListItemFloorAllStackAdapter(Context context, List<ListItemStackFloorModel> data) {
        super(context, data);
    }

    @Override
    protected ViewHolderFactory<ListItemStackFloorModel> createFactory(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.list_item_singel_key;
    }

    /**
     * Created lazily by getFilter and reused, so every caller shares one filter instance.
     */
    private RegisterDepartFilter mFilter;

    /**
     * Guards copies into and out of mOriginalValues, because performFiltering runs on the Filter's
     * worker thread while the list is used on the UI thread.
     */
    private final Object mLock = new Object();

    /**
     * Full item list captured on the first filter pass; it is null until then. Every result is
     * drawn from it, so typing a longer and then a shorter constraint can widen the list again.
     */
    private ArrayList<ListItemStackFloorModel> mOriginalValues;

    @Override

    public Filter getFilter() {

        if (mFilter == null) {
            mFilter = new RegisterDepartFilter();
        }
        return mFilter;
    }

    @SuppressLint("DefaultLocale")
    private class RegisterDepartFilter extends Filter {

        @Override

        protected FilterResults performFiltering(CharSequence prefix) {
            FilterResults results = new FilterResults();

            // First pass only: copy the current items before publishResults replaces items with a
            // narrower list.
            if (mOriginalValues == null) {
                synchronized (mLock) {
                    mOriginalValues = new ArrayList<ListItemStackFloorModel>(items);
                }
            }

            // A null or empty constraint returns a fresh copy of the whole snapshot, undoing any
            // earlier narrowing.
            if (prefix == null || prefix.length() == 0) {
                ArrayList<ListItemStackFloorModel> list;
                synchronized (mLock) {
                    list = new ArrayList<ListItemStackFloorModel>(mOriginalValues);
                }
                results.values = list;
                results.count = list.size();
            } else {
                // Both sides are lowercased with the default locale, and the test is contains
                // rather than startsWith. For example, "card" keeps "Cardiology" and "Ward
                // Cardiac".
                String prefixString = prefix.toString().toLowerCase();

                ArrayList<ListItemStackFloorModel> values;
                synchronized (mLock) {
                    values = new ArrayList<ListItemStackFloorModel>(mOriginalValues);
                }

                final int count = values.size();
                final ArrayList<ListItemStackFloorModel> newValues = new ArrayList<ListItemStackFloorModel>();

                for (int i = 0; i < count; i++) {
                    final ListItemStackFloorModel value = values.get(i);
                    final String valueText = value.faculty_name.toLowerCase();

                    if (valueText.contains(prefixString)) {
                        newValues.add(value);
                    }
                }

                results.values = newValues;
                results.count = newValues.size();
            }
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the UI thread, and items becomes the filtered list. An empty result calls
            // notifyDataSetInvalidated instead of notifyDataSetChanged.
            items = (List<ListItemStackFloorModel>) results.values;
            if (results.count > 0) {

                notifyDataSetChanged();

            } else {
                notifyDataSetInvalidated();
            }

        }
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_item_sticky_header, parent, false);
            holder = new HeaderViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }

        // The header text is the build_name of the model at this position.
        ListItemStackFloorModel model = getItem(position);
        holder.init(model);

        return convertView;
    }

    @Override
    public long getHeaderId(int position) {
        // The sticky list treats neighbouring rows with equal header ids as one group, so _id acts
        // as the group key for the building headers.
        return getItem(position)._id;
    }

    static class HeaderViewHolder {
        @InjectView(R.id.sticky_header)
        TextView text;

        public HeaderViewHolder(View view) {
            BK.inject(this, view);
        }

        public void init(ListItemStackFloorModel model) {
            text.setText(model.build_name);
        }
    }

    static class ViewHolder extends FactoryAdapter.ViewHolderFactoryAdapter<ListItemStackFloorModel> {
        @InjectView(R.id.list_item_single_key_text)
        TextView key;

        public ViewHolder(View view) {
            BK.inject(this, view);
        }

        @Override
        public void init(ListItemStackFloorModel item) {
            // Shows the floor, two spaces, then the faculty name. For example, floor 3 and
            // "Cardiology" give "3  Cardiology".
            key.setText(item.floor + "  " + item.faculty_name);
        }
    }
}
