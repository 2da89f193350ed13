/*
 * Shows a searchable list dialog built from the names of a SpinnerModel list and reports the
 * choice through OnSpinerItemClick. The constructor stores the list and title,
 * bindOnSpinerListener stores the callback, and showSpinerDialog builds and shows a new dialog on
 * each call. Typing in the search box filters the adapter. A tap maps the shown text back to its
 * position in the original list, calls the listener, then dismisses the dialog.
 */
package com.e.ifazig.facilityfeedback.spinnerdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.e.facilityfeedback.R;

import java.util.List;

public class SpinnerDialog {

    //Dialog
    AlertDialog alertDialog;

    //Components
    Activity context;
    /**
     * closeTitle defaults to "Close", and dTitle comes from the constructor.
     */
    String dTitle, closeTitle = "Close";
    List<SpinnerModel> items;
    /**
     * Called directly on item click, so it must be bound before the user picks an item.
     */
    OnSpinerItemClick onSpinerItemClick;

    //Position
    int pos;
    //Animations
    int style;

    // Constructor
    public SpinnerDialog(Activity context, List<SpinnerModel> items, String dialogTitle) {
        this.items = items;
        this.context = context;
        this.dTitle = dialogTitle;
    }

    public void bindOnSpinerListener(OnSpinerItemClick onSpinerItemClick1) {
        this.onSpinerItemClick = onSpinerItemClick1;
    }

    /**
     * Each call inflates a fresh view and replaces alertDialog, so dismiss calls act on the latest
     * dialog.
     */
    public void showSpinerDialog() {

        //Instance
        final AlertDialog.Builder adb = new AlertDialog.Builder(context);

        //Inflate view
        View v = context.getLayoutInflater().inflate(R.layout.dialog_layout, null);

        //Dailog close button
        TextView close = v.findViewById(R.id.close);

        //Dailog Title
        TextView titleBox = v.findViewById(R.id.spinerTitle);

        //Dailog close Button Title
        close.setText(closeTitle);

        //Dailog Title
        titleBox.setText(dTitle);

        //ListView
        final ListView listView = v.findViewById(R.id.list);

        //SearchView
        final EditText editText = v.findViewById(R.id.searchBox);


// Listview Data
        final String[] catName = new String[items.size()];

        // Names are copied in order, so before any filtering, adapter position i matches items
        // index i.
        for (int i = 0; i < items.size(); i++) {
            catName[i] = items.get(i).getName();

        }

        //Array Adapter
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.items_view, catName);
        listView.setAdapter(adapter);

        // Set Listview and other Details
        adb.setView(v);
        alertDialog = adb.create();
        // style is applied as the window animation resource; create() is called first so getWindow
        // has a window to return.
        alertDialog.getWindow().getAttributes().windowAnimations = style;
        alertDialog.setCancelable(true);


//  Listview OnItemClick Listener
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // After filtering, position counts within the shown subset, so it cannot index items
            // directly.
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // ListView Clicked item index
                pos = position;

                // ListView Clicked item value
                TextView itemValue = view.findViewById(R.id.text1);

                // The list may be filtered, so map the clicked text back to its index in items
                for (int i = 0; i < items.size(); i++) {
                    // Case-insensitive match on the shown text; the first match wins. For example,
                    // with items [Alpha, Beta, Gamma], typing "ga" shows only Gamma at position 0,
                    // and the loop resolves it to 2. With duplicate names, the first index is
                    // reported; if nothing matches, pos keeps the filtered position.
                    if (itemValue.getText().toString().equalsIgnoreCase(items.get(i).getName().toString())) {
                        pos = i;
                        break;
                    }
                }
                // The listener runs before the dismiss, while the dialog is still showing.
                onSpinerItemClick.onClick(itemValue.getText().toString(), pos);

                // Dismiss dialog
                alertDialog.dismiss();

            }
        });

//  EditText Listener
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1,
                                          int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable arg0) {
                // ArrayAdapter filtering runs asynchronously and keeps entries whose text, or any
                // word in it, starts with the typed prefix, ignoring case.
                adapter.getFilter().filter(editText.getText().toString());
            }

        });


//  Close Button Listener
        close.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Closing dismisses the dialog without calling the listener.
                alertDialog.dismiss();
            }
        });

//  Show Dialog
        alertDialog.show();
    }

}
