/*
 * Shows one editable note for the item whose integer arrives as the "Id" argument, stored through
 * SessionManager preferences under the key Id plus "_notes". onActivityCreated sets the activity
 * toolbar, loads any saved note into the text field and wires the submit button, which saves the
 * trimmed text, confirms with a toast and goes back.
 */
package com.garvitix.resources.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.garvitix.BaseFragment;
import com.garvitix.R;
import com.garvitix.SessionManager;
import com.garvitix.databinding.AddNoteFragmentBinding;
import com.garvitix.utils.Utils;

public class AddNoteFragment extends BaseFragment {

    private AddNoteFragmentBinding binding;
    SessionManager sessionManager;
    String note="";
    int id;
    public AddNoteFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.add_note_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((RelativeLayout) getActivity().findViewById(R.id.back_icon)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setVisibility(View.VISIBLE);
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText("ADD NOTES");
        // An empty listener makes the root clickable, so taps on it are consumed rather than
        // reaching views behind the fragment.
        binding.mainView.setOnClickListener(view -> {});
        Utils.hideKeyboard(mAct);
        sessionManager=new SessionManager(mAct);
        // A missing "Id" key yields Bundle's default 0, so the note would use the key "0_notes";
        // for Id 7 the key is "7_notes".
        id=getArguments().getInt("Id");
        note=sessionManager.getPreferences(id+"_notes");
        binding.etNotes.setText(note);

        binding.btnSubmit.setOnClickListener(view -> {
            note=binding.etNotes.getText().toString().trim();
            // The same key is written back, so a later visit reads this text; the value is
            // trimmed, so leading or trailing blanks are lost.
            new SessionManager(mAct).setPreferences(id+"_notes",binding.etNotes.getText().toString().trim());
            Toast.makeText(mAct, "Note added successfully", Toast.LENGTH_SHORT).show();
            Utils.hideKeyboard(mAct);
            mAct.onBackPressed();
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Utils.checkCurrentFragment(mAct);
    }
}
