/*
 * Ties several EditText fields to one submit view. Each added field reports its text changes to
 * this watcher, and every change recomputes whether all fields are non-empty.
 */
package zj.health.patient.uitls;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.List;

import zj.health.patient.ui.TextWatcherAdapter;

/**
 * Keeps the submit button enabled only while every added field holds text.
 */
public class TextWatcherFactory extends TextWatcherAdapter {

    private final List<EditText> edits = new ArrayList<EditText>();
    private View submit;

    public TextWatcherFactory addEdit(EditText edit) {
        // Returns this so additions and setSubmit can be chained.
        edits.add(edit);
        edit.addTextChangedListener(this);
        return this;
    }

    public TextWatcherFactory setSubmit(View submit) {
        this.submit = submit;
        return this;
    }

    /**
     * Nothing calls this until a field changes, so calling it once after setup gives the button
     * its starting state. With no fields added, full stays true and the button is enabled; with no
     * submit view it only computes.
     */
    public void valid() {
        boolean full = true;
        for (EditText edit : edits) {
            full &= !TextUtils.isEmpty(edit.getText());
        }
        if (submit != null) {
            submit.setEnabled(full);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        valid();
    }
}
