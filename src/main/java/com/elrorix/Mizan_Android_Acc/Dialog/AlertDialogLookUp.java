/*
 * A single-choice pick list in a dialog fragment, with a search box, a search button and a
 * ListView of the shown names of DisblayWithObjectList. The owner sets the rows, title and two
 * callbacks before show. A row tap stores its index in Checked and then calls the choice callback.
 * A search calls the search callback, which can read getNameToSearch and push new rows through
 * refresh. A static flag is raised while any instance is on screen.
 */
package com.elrorix.Mizan_Android_Acc.Dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.elrorix.Mizan_Android_Acc.Interface.NameToShow;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Acc;
import com.elrorix.Mizan_Android_Acc.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The pick list a LookUp opens: the message as title, a search box whose button runs
 * _ChangeNameToSearch, and the rows; tapping a row checks it and runs _ChoiceItem, which reads
 * getChecked. With WithAdd an Add button opens a new account card.
 */
public class AlertDialogLookUp extends DialogFragment {
    /**
     * Static, so shared by every instance; it tells whether some lookup dialog is open, not this
     * one.
     */
    private static boolean OpenDialog = false;
    private boolean WithAdd = false;
    /**
     * Index into DisblayWithObjectList, which matches the ListView position because getNames keeps
     * the same order.
     */
    private int Checked = -1;
    private List<NameToShow> DisblayWithObjectList = new ArrayList<>();
    private String Message;
    private String NameToSearch = "";
    private View.OnClickListener _ChoiceItem;
    private View.OnClickListener _ChangeNameToSearch;
    private EditText editTextSearch;
    /**
     * Null until onCreateDialog runs; refresh uses this to tell whether the dialog has been built.
     */
    private ArrayAdapter<String> adapter;

    /**
     * True from show until the dialog is dismissed.
     */
    public static boolean isOpenDialog() {
        return OpenDialog;
    }

    public void setWithAdd(boolean withAdd) {
        WithAdd = withAdd;
    }

    public void set_ChoiceItem(View.OnClickListener choiceItem) {
        _ChoiceItem = choiceItem;
    }

    public void set_ChangeNameToSearch(View.OnClickListener changeNameToSearch) {
        _ChangeNameToSearch = changeNameToSearch;
    }

    public void setDisblayWithObjectList(List<NameToShow> list) {
        DisblayWithObjectList = list;
    }

    public void setMessage(String message) {
        Message = message;
    }

    public void setNameToSearch(String nameToSearch) {
        NameToSearch = nameToSearch;
    }

    public String getNameToSearch() {
        // Once the dialog exists, the live search box wins over the stored text, and the stored
        // copy is updated to match.
        if (editTextSearch != null) {
            NameToSearch = editTextSearch.getText().toString();
        }
        return NameToSearch;
    }

    /**
     * The index of the tapped row, or -1 when none is.
     */
    public int getChecked() {
        return Checked;
    }

    /**
     * Shows a new list, with nothing checked.
     */
    public void refresh(List<NameToShow> list, String nameToSearch) {
        DisblayWithObjectList = list;
        NameToSearch = nameToSearch;
        Checked = -1;
        // Before the dialog is built, only the fields change; onCreateDialog later shows the new
        // list and text.
        if (adapter != null) {
            adapter.clear();
            adapter.addAll(getNames());
            // Setting the box text does not search again, since a search runs only from the button
            // or the keyboard's search action.
            editTextSearch.setText(nameToSearch);
        }
    }

    private List<String> getNames() {
        List<String> names = new ArrayList<>();
        for (NameToShow item : DisblayWithObjectList) {
            names.add(item.getMyNameToShow());
        }
        return names;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // The flag is raised before the fragment transaction, so code that checks isOpenDialog
        // right after show sees true.
        OpenDialog = true;
        super.show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with no parent; the AlertDialog supplies the container through setView.
        View view = getActivity().getLayoutInflater().inflate(R.layout.dialog_look_up, null);
        editTextSearch = (EditText) view.findViewById(R.id.dialog_lookup_edit);
        final ImageButton imageButtonSearch = (ImageButton) view.findViewById(R.id.dialog_lookup_search);
        final ListView listView = (ListView) view.findViewById(R.id.dialog_lookup_list);
        editTextSearch.setText(NameToSearch);
        adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_single_choice, getNames());
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Checked is set before the callback runs, so the callback's getChecked call
                // returns this row.
                Checked = position;
                listView.setItemChecked(position, true);
                if (_ChoiceItem != null) {
                    _ChoiceItem.onClick(v);
                }
            }
        });
        imageButtonSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the visible check mark before the search callback runs; Checked is not
                // changed here.
                listView.clearChoices();
                if (_ChangeNameToSearch != null) {
                    _ChangeNameToSearch.onClick(v);
                }
            }
        });
        editTextSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard's search key takes the same path as the button, clearing of the
                    // check mark included; returning true consumes the action.
                    imageButtonSearch.callOnClick();
                    return true;
                }
                return false;
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                .setTitle(Message)
                .setView(view)
                .setNegativeButton(R.string.lookup_cancel, null);
        if (WithAdd) {
            // The hosting activity has to be MainActivity; the button opens a blank account card
            // in the content1 container, and the dialog closes, as AlertDialog buttons do.
            builder.setNeutralButton(R.string.lookup_add, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    ((MainActivity) getActivity()).openFragment("Acc", "content1", new Acc());
                }
            });
        }
        return builder.create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cleared on every dismissal, whether by Cancel, Add, back or a tap outside.
        OpenDialog = false;
        super.onDismiss(dialog);
    }
}
