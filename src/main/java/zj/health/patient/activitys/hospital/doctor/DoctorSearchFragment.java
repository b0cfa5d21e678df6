/*
 * Shows a paged list of doctors whose search matches a keyword and opens a doctor's detail screen
 * when a row is tapped. The keyword comes from the fragment arguments on first creation and is
 * handed to a DoctorSearchListTask when the base class asks for a loader. That task calls back
 * into this fragment with each page it loads.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.github.frankiesardo.icepick.bundle.Bundles;
import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.activitys.hospital.doctor.task.DoctorSearchListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

public class DoctorSearchFragment extends PagedItemFragment<ListItemDoctor> {

    /**
     * Search text passed to the loader. It is read only when createLoader runs, so a later
     * setKeyword affects only loaders created after that call.
     */
    String keyword;

    /**
     * Factory that stores the keyword under the "keyword" argument key, which onCreate reads back
     * on first creation.
     */
    public static DoctorSearchFragment newInstance(String keyword) {
        DoctorSearchFragment f = new DoctorSearchFragment();
        Bundle b = new Bundle();
        b.putString("keyword", keyword);
        f.setArguments(b);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null saved state means first creation, so the keyword comes from the arguments.
        // Otherwise Icepick restores saved fields instead of the arguments being read again.
        if (savedInstanceState == null) {
            Bundle b = getArguments();
            // With no arguments the keyword stays null and is passed as null to the loader.
            if (b != null) {
                keyword = b.getString("keyword");
            }
        } else {
            Bundles.restoreInstanceState(this, savedInstanceState);
        }
    }
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Shown by the base list when a search returns no doctors.
        setEmptyText(R.string.doctor_search_nodata);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Bundles.saveInstanceState(this, outState);
    }
    @Override
    protected List<ListItemDoctor> createListData() {
        return new ArrayList<ListItemDoctor>();
    }

    @Override
    protected ListPagerRequestListener createLoader() {
        // The keyword is captured here. With "this" as target, the task casts it back to
        // DoctorSearchFragment to deliver results.
        return new DoctorSearchListTask(getActivity(), this).setParams(keyword);
    }

    @Override
    protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
        return new ListItemDoctorAdapter(getActivity(), items);
    }

    @Override
    public int getLoadingText() {
        return R.string.doctor_load_more;
    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        super.onListItemClick(l, v, position, id);

        // The detail screen opens only while isUsable() holds; otherwise the tap does nothing
        // beyond the base handling.
        if (isUsable()) {
            ListItemDoctor model = (ListItemDoctor) l.getItemAtPosition(position);
            Intent intent = new Intent(getActivity(), DoctorDetailActivity.class);
            // DoctorDetailActivity receives the doctor's id and name under the "class_id" and
            // "class_name" extra keys.
            intent.putExtra("class_id", model.id);
            intent.putExtra("class_name", model.name);
            startActivity(intent);
        }
    }
}
