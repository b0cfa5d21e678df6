/*
 * Base for list screens whose rows come from an asynchronous loader. In onActivityCreated the
 * subclass supplies the backing list, the adapter over it and the loader, and then a first-page
 * request goes out. Each page handed to onLoadFinish is appended to the shared list, the adapter
 * is told, and the loading and empty views are switched. The list is changed only in place, so the
 * adapter and this class keep working on one instance. forceRefresh marks the next arriving page
 * as the first, which replaces the old rows instead of being appended.
 */
package zj.health.patient.ui;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.List;

import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.uitls.ViewUtils;

/**
 * A list filled by its loader: the first page is asked for when the fragment's activity is
 * created, and onLoadFinish adds each page that comes back.
 */
public abstract class ItemListFragment<T extends List<E>, E> extends ListFragment {

    /**
     * Handed to createAdapter and afterwards only cleared and appended to in place, so the adapter
     * keeps seeing this same instance.
     */
    protected List<E> items;
    protected FactoryAdapter<E> adapter;
    private ListPagerRequestListener loader;
    private TextView loading;
    private TextView empty;
    /**
     * Set by forceRefresh; the next page to arrive replaces the rows instead of being appended,
     * and then this turns false.
     */
    private boolean first;

    protected abstract List<E> createListData();

    protected abstract ListPagerRequestListener createLoader();

    protected abstract FactoryAdapter<E> createAdapter(List<E> items);

    /**
     * The text of the loading view; 0 for the default one.
     */
    public int getLoadingText() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_item_list, container, false);
        loading = (TextView) view.findViewById(R.id.list_loading);
        empty = (TextView) view.findViewById(android.R.id.empty);
        // A getLoadingText of 0 picks the shared loading string.
        loading.setText(getLoadingText() == 0 ? R.string.loading : getLoadingText());
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        items = createListData();
        adapter = createAdapter(items);
        setListAdapter(adapter);
        loader = createLoader();
        // Runs last, so the list, adapter and loader all exist before a page can come back.
        forceRefresh();
    }

    public ListPagerRequestListener getLoader() {
        return loader;
    }

    /**
     * Empties the list and asks the loader for its first page again.
     */
    public void forceRefresh() {
        first = true;
        ViewUtils.setGone(loading, false);
        loader.requestIndex();
    }

    public void onLoadFinish(T data) {
        if (!isUsable()) {
            return;
        }
        // Clearing here instead of in forceRefresh keeps the old rows on screen until the new
        // first page arrives.
        if (first) {
            items.clear();
            first = false;
        }
        // data must be non-null; an empty page adds nothing.
        items.addAll(data);
        adapter.notifyDataSetChanged();
        ViewUtils.setGone(loading, true);
        // The empty view shows only when no rows remain, for example after a first page of zero
        // items.
        ViewUtils.setGone(empty, !items.isEmpty());
    }

    public void setEmptyText(int resId) {
        // Only valid after onCreateView has found the empty view.
        empty.setText(resId);
    }

    /**
     * True while the fragment is attached to its activity and has its views.
     */
    public boolean isUsable() {
        return getActivity() != null && getView() != null;
    }
}
