/*
 * Reads a vaccine's numeric id and name from a JSON object; getKey returns the name as
 * FactoryAdapter's single key.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * One vaccine in the encyclopedia's list; its id loads the detail. The row shows the name.
 */
public class ListItemVaccineModel implements FactoryAdapter.AdapterSingleKeyListener {

	public long id;
	public String name;

	public ListItemVaccineModel(JSONObject json) {
		// 0 when id is missing or not numeric.
		id = json.optLong("id");
		name = json.optString("name");
	}

	@Override
	public String getKey() {
		return name;
	}
}
