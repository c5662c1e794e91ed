/*
 * Filter dialog with two labelled text fields, a reset button and a search button. initViews finds
 * the views and wires only reset, which empties both fields. The search view and onClick have no
 * behaviour here.
 */
package com.alratix.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.ruffian.library.widget.RTextView;
import com.alratix.R;
import com.alratix.common.base.dialog.BaseDialog;

public class SelectDialog extends BaseDialog {
    private TextView firstTextView;
    private TextView secondTextView;
    private EditText firstEdit;
    private EditText secondEdit;
    private RTextView resetView;
    private TextView searchView;

    protected SelectDialog() {
        // Passes null as the activity to BaseDialog, so a dialog built this way has no host
        // activity.
        super(null);
    }

    @Override
    public void initViews() {

        firstTextView = findViewById(R.id.textview1);
        secondTextView = findViewById(R.id.textview2);
        firstEdit = findViewById(R.id.edittext1);
        secondEdit = findViewById(R.id.edittext2);
        resetView = findViewById(R.id.rest_tv);
        searchView = findViewById(R.id.search_tv);

        // Clears both inputs and leaves the two labels unchanged.
        resetView.setOnClickListener(v -> {
            firstEdit.setText("");
            secondEdit.setText("");
        });


    }

    @Override
    public @LayoutRes
    int getLayoutId() {
        return R.layout.select_dialog;
    }

    @Override
    public void onClick(View v) {

    }
}
