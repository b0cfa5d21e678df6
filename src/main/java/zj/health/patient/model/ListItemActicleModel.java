/*
 * Builds an article row from JSON, mapping html_content and small_photo to camel-case fields, and
 * makes it Parcelable so the row can travel to the detail screens. The JSON constructor sets a
 * missing id to 0 and missing texts to empty strings.
 */
package zj.health.patient.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One article row: weekly article, sub-article or medicine-use article. Passed to the detail
 * screens under "list_item".
 */
public class ListItemActicleModel implements Parcelable {

	public long id;
	public String title;
	public String date;
	public String htmlContent;
	public String smallPhoto;
	public String big_photo;

	public ListItemActicleModel(JSONObject json) {
		id = json.optLong("id");
		title = json.optString("title");
		date = json.optString("date");
		htmlContent = json.optString("html_content");
		smallPhoto = json.optString("small_photo");
		big_photo = json.optString("big_photo");
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes id first and then the five strings; the Parcel constructor below must read them in
	 * this same order.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.id);
		dest.writeString(this.title);
		dest.writeString(this.date);
		dest.writeString(this.htmlContent);
		dest.writeString(this.smallPhoto);
		dest.writeString(this.big_photo);
	}

	/**
	 * Mirrors writeToParcel field for field; adding a field means adding it at the same place on
	 * both sides.
	 */
	protected ListItemActicleModel(Parcel in) {
		this.id = in.readLong();
		this.title = in.readString();
		this.date = in.readString();
		this.htmlContent = in.readString();
		this.smallPhoto = in.readString();
		this.big_photo = in.readString();
	}

	public static final Parcelable.Creator<ListItemActicleModel> CREATOR = new Parcelable.Creator<ListItemActicleModel>() {
		public ListItemActicleModel createFromParcel(Parcel source) {
			return new ListItemActicleModel(source);
		}

		public ListItemActicleModel[] newArray(int size) {
			return new ListItemActicleModel[size];
		}
	};
}
