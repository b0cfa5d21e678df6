/*
 * Hosts UserBookHistoryFragment in the list container, under the booking-history title.
 */
package com.lanrelor.basichosptial.user;

import android.os.Bundle;

import com.lanrelor.cd.junqun.patient.R;

import zj.health.patient.HeaderView;
import zj.health.patient.activitys.base.BaseFragmentActivity;

/**
 * The logged-in user's booking history, shown by UserBookHistoryFragment.
 */
public class UserRegisterHistoryActivity extends BaseFragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.layout_list_fragment);
		new HeaderView(this).setTitle(R.string.user_book_history_title);
		// On recreation the fragment manager restores the fragment itself; replacing it again
		// would build a second instance and drop the restored one.
		if (savedInstanceState == null) {
			getSupportFragmentManager().beginTransaction()
					.replace(R.id.list_container, UserBookHistoryFragment.newInstance()).commit();
		}
	}
}
