/*
 * Base for list adapters that recycle row views. getView inflates a row only when the list offers
 * none for reuse, asks the subclass for a holder bound to that row, and keeps the holder in the
 * row's tag. Every call then passes the position's item to the holder's init, so the holder sets
 * all shown values for whatever item the row now displays.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose rows are inflated from getLayoutResourceId and bound by the ViewHolder
 * that createFactory makes for each new row.
 */
public abstract class FactoryAdapter<E> extends BaseAdapter {

    protected List<E> items;
    protected LayoutInflater inflater;

    public FactoryAdapter(Context context) {
        // Starts with an empty list of its own, so the adapter shows no rows until items are added
        // to it.
        this(context, new ArrayList<E>());
    }

    public FactoryAdapter(Context context, List<E> items) {
        // The list is kept by reference, not copied. Later changes the caller makes to it appear
        // once the adapter is notified.
        this.items = items;
        this.inflater = LayoutInflater.from(context);
    }

    protected abstract int getLayoutResourceId();

    protected abstract ViewHolderFactory<E> createFactory(View view);

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public E getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an item's id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolderFactory<E> holder;
        if (convertView == null) {
            // attachToRoot is false because the list view adds the returned row itself. parent is
            // still passed so that the row's layout parameters are read.
            convertView = inflater.inflate(getLayoutResourceId(), parent, false);
            holder = createFactory(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderFactory<E>) convertView.getTag();
        }
        // This runs for new and recycled rows alike, because a recycled row still shows the values
        // of its previous item.
        holder.init(getItem(position), position, this);
        return convertView;
    }

    public interface ViewHolderFactory<E> {
        void init(E item, int position, FactoryAdapter<E> adapter);
    }

    /**
     * A holder that needs only the row's item.
     */
    public abstract static class ViewHolderFactoryAdapter<E> implements ViewHolderFactory<E> {

        @Override
        public void init(E item, int position, FactoryAdapter<E> adapter) {
            init(item);
        }

        public abstract void init(E item);
    }

    /**
     * A model shown by one text, its key.
     */
    public interface AdapterSingleKeyListener {
        String getKey();
    }
}
