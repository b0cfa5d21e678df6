/*
 * Lists one department's doctors page by page through DoctorListTask, with its own texts for an
 * empty list and for loading more. newInstance puts the department id into the arguments, onCreate
 * copies it to dept_id, and createLoader hands it to the task. A tap on a row opens no screen
 * here; it posts a DoctorEvent on the shared bus.
 */
package zj.health.patient.activitys.hospital.doctor;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.lanrelor.cd.junqun.patient.R;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.BusProvider;
import zj.health.patient.activitys.hospital.doctor.task.DoctorListTask;
import zj.health.patient.adapter.FactoryAdapter;
import zj.health.patient.adapter.ListItemDoctorAdapter;
import zj.health.patient.event.DoctorEvent;
import zj.health.patient.model.ListItemDoctor;
import zj.health.patient.ui.ListPagerRequestListener;
import zj.health.patient.ui.PagedItemFragment;

/**
 * Paged list of one department's doctors. A tapped row is posted on the bus as a DoctorEvent.
 */
public class DoctorListFragment extends PagedItemFragment<ListItemDoctor> {

	String dept_id;

	/**
	 * type is the caller's kind of list; the doctors shown depend on dept_id alone.
	 */
	public static DoctorListFragment newInstance(int type, String dept_id) {
		DoctorListFragment f = new DoctorListFragment();
		Bundle b = new Bundle();
		b.putString("dept_id", dept_id);
		f.setArguments(b);
		return f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Requires creation through newInstance; without arguments, getArguments returns null and
		// this line throws.
		dept_id = getArguments().getString("dept_id");
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Called after the base class's onActivityCreated, so the text goes onto the list the base
		// class has just set up.
		setEmptyText(R.string.doctor_list_nodata);
	}

	@Override
	protected List<ListItemDoctor> createListData() {
		return new ArrayList<ListItemDoctor>();
	}

	@Override
	protected ListPagerRequestListener createLoader() {
		// Depends on onCreate having run, since otherwise dept_id is still null when it is sent as
		// the task's parameter.
		return new DoctorListTask(getActivity(), this).setParams(dept_id);
	}

	@Override
	protected FactoryAdapter<ListItemDoctor> createAdapter(List<ListItemDoctor> items) {
		return new ListItemDoctorAdapter(getActivity(), items);
	}

	@Override
	public int getLoadingText() {
		// Overrides the base class's loading text with the doctor-specific one.
		return R.string.doctor_load_more;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		super.onListItemClick(l, v, position, id);
		if (isUsable()) {
			// The event's id is parsed from the row's string id, so "42" becomes 42L, and a
			// non-numeric id throws NumberFormatException before anything is posted.
			ListItemDoctor model = (ListItemDoctor) l.getItemAtPosition(position);
			// DoctorListActivity takes the event while it is resumed and opens the detail.
			BusProvider.getInstance().post(new DoctorEvent(Long.parseLong(model.id), model.name));
		}
	}
}
