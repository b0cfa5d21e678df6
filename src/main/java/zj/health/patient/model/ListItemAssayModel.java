/*
 * Holds one assay read from a JSON object; FactoryAdapter takes getKey, the name, as the single
 * key for the row.
 */
package zj.health.patient.model;

import org.json.JSONObject;

import zj.health.patient.adapter.FactoryAdapter;

/**
 * One assay (lab test explained) in the encyclopedia's list. The row shows the name.
 */
public class ListItemAssayModel implements FactoryAdapter.AdapterSingleKeyListener {

	public String name;

	public ListItemAssayModel(JSONObject json) {
		// A missing name becomes an empty string, not null.
		name = json.optString("name");
	}

	@Override
	public String getKey() {
		return name;
	}
}
