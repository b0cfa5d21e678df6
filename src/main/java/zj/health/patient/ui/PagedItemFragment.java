/*
 * Adds paging on scroll to ItemListFragment. A loading flag goes up whenever a page is requested
 * and down when onLoadFinish receives one. onScroll asks for the next page only while no request
 * is pending and the loader reports more.
 */
package zj.health.patient.ui;

import android.os.Bundle;
import android.widget.AbsListView;

import java.util.List;

/**
 * An ItemListFragment that asks for the next page when the list is scrolled to its end while the
 * loader has more.
 */
public abstract class PagedItemFragment<E> extends ItemListFragment<List<E>, E> implements AbsListView.OnScrollListener {

    /**
     * Keeps onScroll, which fires many times per gesture, from sending a second request while one
     * is outstanding.
     */
    private boolean loading;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        loading = true;
        super.onActivityCreated(savedInstanceState);
        // Attached after the super call, when the list view and its adapter exist.
        getListView().setOnScrollListener(this);
    }

    @Override
    public void forceRefresh() {
        loading = true;
        super.forceRefresh();
    }

    @Override
    public void onLoadFinish(List<E> data) {
        // Cleared even when the super call drops the page because the fragment is no longer
        // usable.
        loading = false;
        super.onLoadFinish(data);
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: 10 first visible, 5 visible and 15 in total give 15 >= 15, so the next page is
        // asked for. totalItemCount > 0 keeps an empty list from triggering a request before the
        // first page.
        if (!loading && totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount && getLoader().hasMore()) {
            loading = true;
            getLoader().requestNext();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }
}
