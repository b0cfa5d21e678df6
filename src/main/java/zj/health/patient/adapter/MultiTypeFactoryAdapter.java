/*
 * Extends FactoryAdapter's row recycling to lists whose rows differ in layout. getView asks
 * getItemViewType for the type at each position, inflates the layout that getChildLayoutId gives
 * for that type, and stores the holder that createViewHolder makes in the row's tag. Subclasses
 * must also override getViewTypeCount and getItemViewType, since BaseAdapter by default reports
 * one type.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * A FactoryAdapter with several row types: each type has its layout and its holder.
 */
public abstract class MultiTypeFactoryAdapter<E> extends FactoryAdapter<E> {

    public MultiTypeFactoryAdapter(Context context, List<E> items) {
        super(context, items);
    }

    protected abstract int getChildLayoutId(int itemViewType);

    protected abstract MultiTypeViewHolderFactory<E> createViewHolder(View view, int itemViewType);

    @Override
    protected int getLayoutResourceId() {
        return 0;
    }

    @Override
    protected ViewHolderFactory<E> createFactory(View view) {
        return null;
    }

    @Override
    @SuppressWarnings("unchecked")
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        MultiTypeViewHolderFactory<E> holder;
        if (convertView == null) {
            // The list view offers a recycled convertView only from a row of the same type, so its
            // tag can be cast to the holder made for that type.
            convertView = inflater.inflate(getChildLayoutId(type), parent, false);
            holder = createViewHolder(convertView, type);
            convertView.setTag(holder);
        } else {
            holder = (MultiTypeViewHolderFactory<E>) convertView.getTag();
        }
        holder.init(getItem(position), position, this);
        return convertView;
    }

    public interface MultiTypeViewHolderFactory<E> {
        void init(E item, int position, MultiTypeFactoryAdapter<?> adapter);
    }
}
