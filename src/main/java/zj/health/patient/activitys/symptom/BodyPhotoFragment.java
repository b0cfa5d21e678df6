/*
 * Body-map picker. It shows a front and a rear body image, each wrapped in a PhotoViewAttacher. A
 * tap on the visible image is matched against polygon areas parsed from XML, and a BodyEvent for
 * the hit area is posted on the bus. The sex toggle swaps both images and both polygon lists
 * together and recycles the other sex's bitmaps, while the flip button rotates between front and
 * rear. Sex and age live in SharedPresUtils: sex is saved on pause and reapplied when the view is
 * created, and age is saved on each pick in the age popup.
 */
package zj.health.patient.activitys.symptom;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;

import butterknife.InjectView;
import butterknife.OnClick;

import com.lanrelor.cd.junqun.patient.R;
import com.yaming.widget.imagemap.AnimationAply;
import com.yaming.widget.imagemap.ParseMap;
import com.yaming.widget.imagemap.PolyArea;
import com.yaming.widget.titlepup.ActionItem;
import com.yaming.widget.titlepup.TitlePopup;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

import zj.health.patient.BK;
import zj.health.patient.BusProvider;
import zj.health.patient.activitys.base.BaseFragment;
import zj.health.patient.event.BodyEvent;
import zj.health.patient.uitls.BitmapUtils;
import zj.health.patient.uitls.SharedPresUtils;

public class BodyPhotoFragment extends BaseFragment implements PhotoViewAttacher.OnPhotoTapListener, TitlePopup.OnItemOnClickListener {
    @InjectView(R.id.symptom_photo_front)
    ImageView front;
    @InjectView(R.id.symptom_photo_rear)
    ImageView rear;
    @InjectView(R.id.symptom_age)
    Button age;
    @InjectView(R.id.symptom_sex)
    RadioButton sex;
    @InjectView(R.id.symptom_body_flip)
    Button flip;
    private PhotoViewAttacher mAttacherFront;
    private PhotoViewAttacher mAttacherRear;
    /**
     * Up holds the polygons for the front image and Down those for the rear. changeSex replaces
     * both together, so they match the displayed sex.
     */
    private ArrayList<PolyArea> mAreaListUp = null;
    private ArrayList<PolyArea> mAreaListDown = null;
    /**
     * Only the pair for the current sex is loaded. The other pair is recycled on each switch, and
     * all four are recycled in onDestroyView.
     */
    private BitmapDrawable manDown = null;
    private BitmapDrawable manUp = null;
    private BitmapDrawable womanDown = null;
    private BitmapDrawable womanUp = null;
    private String[] ages;
    private TitlePopup popup;
    private String ageText;
    /**
     * True while the man images are shown; changeSex inverts it on each call.
     */
    private boolean isMan;

    public static BodyPhotoFragment newInstance() {
        return new BodyPhotoFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ageText is a format string that takes one age argument, and ages fills the popup rows.
        ageText = getActivity().getString(R.string.age);
        ages = getActivity().getResources().getStringArray(R.array.symptom_ages);
        popup = new TitlePopup(getActivity(), R.layout.layout_symptom_age);
        popup.setItemOnClickListener(this);
        popup.setDirection(4);
        popup.setListresId(R.id.list_view);
        popup.setItemLayoutId(R.layout.list_item_symptom_age);
        popup.setItemContentId(R.id.symptom_list_item_age);
        popup.addActions(ages);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_symptom_body_photo, container, false);
        BK.inject(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isMan = SharedPresUtils.getSymptomSex(getActivity());
        // isMan is inverted here because changeSex inverts it again, so the saved sex ends up
        // shown. For example, a saved true becomes false here, then changeSex takes the !isMan
        // branch and loads the man images.
        isMan = !isMan;
        // The attachers wrap the already-injected image views and route taps on either image to
        // onPhotoTap.
        mAttacherFront = new PhotoViewAttacher(front);
        mAttacherRear = new PhotoViewAttacher(rear);
        mAttacherFront.setOnPhotoTapListener(this);
        mAttacherRear.setOnPhotoTapListener(this);
        changeSex();
        age.setText(String.format(ageText, SharedPresUtils.getSymptomAge(getActivity())));
    }

    @OnClick(R.id.symptom_body_flip)
    public void flip() {
        // The visibility of front decides the direction. While front is visible, applyRotation
        // gets front first with angles 0 and -90; otherwise it gets rear first with 0 and 90. The
        // button background switches to match.
        if (front.getVisibility() == View.VISIBLE) {
            AnimationAply.applyRotation(mAttacherFront, mAttacherRear, 0, -90);
            flip.setBackgroundResource(R.drawable.btn_rotate_1);
        } else {
            AnimationAply.applyRotation(mAttacherRear, mAttacherFront, 0, 90);
            flip.setBackgroundResource(R.drawable.btn_rotate);
        }
    }

    @OnClick(R.id.symptom_age)
    public void changeAge(View view) {
        popup.show(view, view);
    }

    @OnClick(R.id.symptom_sex)
    public void changeSex() {
        if (!isMan) {
            isMan = true;
            sex.setChecked(true);
            manUp = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_up);
            manDown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.man_body_down);
            front.setImageDrawable(manUp);
            rear.setImageDrawable(manDown);
            // The new bitmaps are set on both image views before the old sex's bitmaps are
            // recycled, so neither view is left showing a recycled bitmap.
            BitmapUtils.recycle(womanUp);
            BitmapUtils.recycle(womanDown);
            mAreaListUp = ParseMap.parsePoly(getActivity(), R.xml.man_up);
            mAreaListDown = ParseMap.parsePoly(getActivity(), R.xml.man_down);
        } else {
            isMan = false;
            sex.setChecked(false);
            womanUp = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_up);
            womanDown = BitmapUtils.loadLowDrawable(getActivity(), R.drawable.women_body_down);
            front.setImageDrawable(womanUp);
            rear.setImageDrawable(womanDown);
            BitmapUtils.recycle(manUp);
            BitmapUtils.recycle(manDown);
            mAreaListUp = ParseMap.parsePoly(getActivity(), R.xml.women_up);
            mAreaListDown = ParseMap.parsePoly(getActivity(), R.xml.women_down);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sex is saved here, while age is saved on each popup pick, so both are available when the
        // view is created again.
        SharedPresUtils.saveSymptomSex(getActivity(), isMan);
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        BK.reset(this);
        // All four drawables are recycled because only the current sex's pair is known to be live
        // here.
        BitmapUtils.recycle(womanUp);
        BitmapUtils.recycle(womanDown);
        BitmapUtils.recycle(manUp);
        BitmapUtils.recycle(manDown);
        mAttacherFront = null;
        mAttacherRear = null;
    }

    @Override
    public void onPhotoTap(View view, float x, float y) {
        // PhotoViewAttacher reports x and y as fractions of the image, and they are scaled here to
        // a 319 by 580 map. A tap at (0.5, 0.25) becomes (159.5, 145).
        float mapX = x * 319f;
        float mapY = y * 580f;
        boolean hit = false;
        PolyArea area = null;
        ArrayList<PolyArea> areas;
        // mAreaListUp is used while the front image is visible, otherwise mAreaListDown.
        if (front.getVisibility() == View.VISIBLE) {
            areas = mAreaListUp;
        } else {
            areas = mAreaListDown;
        }
        // The first polygon that contains the point wins. area is set on every pass, but it is
        // only used when hit is true, which means the loop broke on that polygon.
        for (PolyArea p : areas) {
            hit = p.isInArea(mapX, mapY);
            area = p;
            if (hit) {
                break;
            }
        }
        // A tap outside every polygon posts nothing.
        if (hit) {
            BodyEvent event = new BodyEvent(area.id, area.name);
            BusProvider.getInstance().post(event);
        }
    }

    @Override
    public void onItemClick(ActionItem item, int position) {
        // The age comes from the row index, not the row text. Position 0 yields 16 and position 4
        // yields 20, and that value is both shown and saved as a string.
        age.setText(String.format(ageText, String.valueOf(position + 16)));
        SharedPresUtils.saveSymptomAge(getActivity(), String.valueOf(position + 16));
    }
}
