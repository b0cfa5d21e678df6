/*
 * Lists question items as rows, each with a text and a check view, and toggles an item's checked
 * state on request. update flips isCheck on the model and posts a CheckEvent with the item id and
 * the new state to the shared bus. It then rebinds the given row view so that it shows the new
 * state.
 */
package zj.health.patient.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.fonts.CheckableFontTextView;

import java.util.List;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.event.CheckEvent;
import zj.health.patient.model.ListItemQuestionItem;

public class ListItemCheckAdapter extends FactoryAdapter<ListItemQuestionItem> {
	public ListItemCheckAdapter(Context context,
			List<ListItemQuestionItem> datas) {
		super(context, datas);
	}

	@Override
	protected ViewHolderFactory<ListItemQuestionItem> createFactory(View view) {
		return new ViewHolder(view);
	}

	/**
	 * The view must be the row currently shown for position, because a fresh ViewHolder binds that
	 * view and redraws it. The model is changed in place, so getItem(position) sees the new state
	 * afterwards.
	 */
	public void update(int position, View view) {
		ListItemQuestionItem item=getItem(position);
		item.isCheck=!item.isCheck;
		BusProvider.getInstance().post(new CheckEvent(item.id,item.isCheck));
		new ViewHolder(view).init(item);
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.list_item_check;
	}

	static class ViewHolder extends ViewHolderFactoryAdapter<ListItemQuestionItem> {
		@InjectView(R.id.list_item_check_text)
		TextView text;
		@InjectView(R.id.list_item_check)
		CheckableFontTextView check;

		public ViewHolder(View view) {
			BK.inject(this, view);
		}

		@Override
		public void init(ListItemQuestionItem e) {
			text.setText(e.content);
			// The enabled state is the inverse of isCheck: a checked item disables the check view,
			// and an unchecked item enables it.
			if (e.isCheck) {
				check.setEnabled(false);
			} else {
				check.setEnabled(true);
			}
		}
	}

}
