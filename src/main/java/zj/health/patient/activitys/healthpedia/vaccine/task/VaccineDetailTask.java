/*
 * Fetches one vaccine's details through the "api.bacterin.detail" request and turns the "bacterin"
 * object of the response into a flat list of DetailModel rows for a DetailFragment. Callers build
 * the task, add the id with setClass, then call requestIndex. The AppHttpRequest sends the call
 * with this task as its callback, parse builds the rows, and result hands them to the target
 * fragment. Loading happens once: hasMore is false, so only the index request fetches data.
 */
package zj.health.patient.activitys.healthpedia.vaccine.task;

import android.app.Activity;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.httpclient.adapter.AppHttpRequest;
import com.yaming.httpclient.exception.AppPaserException;

import java.util.ArrayList;

import org.json.JSONObject;

import zj.health.patient.RequestCallBackAdapter;
import zj.health.patient.activitys.healthpedia.DetailFragment;
import zj.health.patient.model.DetailModel;
import zj.health.patient.ui.ListPagerRequestListener;

public class VaccineDetailTask extends RequestCallBackAdapter<ArrayList<DetailModel>> implements ListPagerRequestListener {

	private AppHttpRequest<ArrayList<DetailModel>> appHttpRequest;
	public VaccineDetailTask(Activity activity, Object target) {
		super(activity, target);
		appHttpRequest=new AppHttpRequest<ArrayList<DetailModel>>(activity, this);
		appHttpRequest.setApiName("api.bacterin.detail");
	}
	/**
	 * Adds the "id" parameter to the pending request and returns this for chaining, so it has to
	 * be called before requestIndex.
	 */
	public VaccineDetailTask setClass(long id){
		appHttpRequest.add("id", id);
		return this;
	}

	@Override
	public int getSuccess() {
		return 0;
	}

	@Override
	public int getError() {
		return -1;
	}

	@Override
	public void requestIndex() {
		appHttpRequest.request();
	}

	@Override
	public void requestNext() {
		
	}

	@Override
	public boolean hasMore() {
		return false;
	}

	/**
	 * Casts the target given to the constructor, so that target must be a DetailFragment or a
	 * ClassCastException is thrown.
	 */
	@Override
	public void result(ArrayList<DetailModel> t) {
		DetailFragment f=(DetailFragment) getTarget();
		f.onLoadFinish(t);
	}

	@Override
	public ArrayList<DetailModel> parse(JSONObject obj) throws AppPaserException {
		JSONObject vaccine=obj.optJSONObject("bacterin");
		// Each of the eight fields adds two rows, a label and then a value, so a full parse yields
		// 16 rows in the order below, or none when mActivity is null.
		ArrayList<DetailModel> models=new ArrayList<DetailModel>();
		parse(R.string.vaccine_name,vaccine,"name",models);
		parse(R.string.vaccine_bacterin_alphabet,vaccine,"bacterin_alphabet",models);
		parse(R.string.vaccine_prophylaxis_disease,vaccine,"prophylaxis_disease",models);
		parse(R.string.vaccine_inoculation_position,vaccine,"inoculation_position",models);
		parse(R.string.vaccine_inoculation_way,vaccine,"inoculation_way",models);
		parse(R.string.vaccine_inoculation_count,vaccine,"inoculation_count",models);
		parse(R.string.vaccine_inoculation_dosage_count,vaccine,"inoculation_dosage_count",models);
		parse(R.string.vaccine_memo,vaccine,"memo",models);
		return models;
	}
	/**
	 * Appends a label row holding the localized string for resid and a value row (type 1,
	 * contentType 1) holding obj's value for key. optString returns a default instead of throwing
	 * when the key is missing.
	 */
	private void parse(int resid,JSONObject obj,String key,ArrayList<DetailModel> models){
		if(mActivity!=null){
			DetailModel model= new DetailModel();
			model.text=mActivity.getString(resid);
			models.add(model);
			 model= new DetailModel();
			model.type=1;
			model.contentType=1;
			model.text=obj.optString(key);
			models.add(model);
		}
	}

}
