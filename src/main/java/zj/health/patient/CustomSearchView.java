/*
 * Wires the search box of an activity whose content already holds search_edit and search_button,
 * so it must be built after setContentView. Every text change, including one made by setText, is
 * passed to the optional Filter. A tap on the button trims the text and shows the empty tip for
 * blank input; otherwise it asks the listener to verify the text before searching. The setters
 * return this so they can be chained.
 */
package zj.health.patient;

import android.app.Activity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;

import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.ui.TextWatcherAdapter;
import zj.health.patient.uitls.Toaster;
import zj.health.patient.uitls.ViewUtils;

/**
 * The search box of layout_search_box: typing filters through the given Filter, and the button
 * hands the text to the OnSearchListener when it is not empty and verify accepts it.
 */
public class CustomSearchView implements View.OnClickListener {

    public interface OnSearchListener {
        void search(String text);

        boolean verify(String text);
    }

    private final Activity activity;
    private final EditText edit;
    private final View button;
    private Filter filter;
    private OnSearchListener listener;
    /**
     * 0 means there is no tip, and a blank search is then silently ignored.
     */
    private int empty;

    public CustomSearchView(Activity activity) {
        this.activity = activity;
        edit = (EditText) activity.findViewById(R.id.search_edit);
        button = activity.findViewById(R.id.search_button);
        button.setOnClickListener(this);
        edit.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                if (filter != null) {
                    // Filters with the untrimmed text, unlike the button, which trims it first.
                    filter.filter(s.toString());
                }
            }
        });
    }

    public CustomSearchView setGoneButton(boolean gone) {
        ViewUtils.setGone(button, gone);
        return this;
    }

    public CustomSearchView setHint(int resId) {
        edit.setHint(resId);
        return this;
    }

    public CustomSearchView setText(String text) {
        edit.setText(text);
        return this;
    }

    /**
     * The tip shown when search is pressed with an empty box.
     */
    public CustomSearchView setEmpty(int resId) {
        empty = resId;
        return this;
    }

    public CustomSearchView setFilter(Filter filter) {
        this.filter = filter;
        return this;
    }

    public CustomSearchView setOnSearchListener(OnSearchListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // For example, "  flu " becomes "flu", while "   " becomes empty and goes to the tip
        // branch.
        String text = edit.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            if (empty != 0) {
                Toaster.show(activity, empty);
            }
        } else if (listener != null && listener.verify(text)) {
            listener.search(text);
        }
    }
}
