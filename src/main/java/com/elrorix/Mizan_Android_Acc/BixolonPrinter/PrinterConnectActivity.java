/*
 * Lets the user pick a paired Bluetooth device and a printer model, then either saves that choice
 * to the "Main" shared preferences or prints with it. onCreate fills the device list and the model
 * spinner. onItemClick and the spinner listener store the chosen address and model in static
 * fields, which onClick then reads. The static printDoc and printDocs methods open a fresh
 * BixolonPrinter, print file images or bitmaps, close it, and record model and address when none
 * are stored yet. mHandler shows or hides a progress bar and touch blocking according to the
 * message codes it receives.
 */
package com.elrorix.Mizan_Android_Acc.BixolonPrinter;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.DirectPrint;

import java.util.ArrayList;
import java.util.Set;

public class PrinterConnectActivity extends AppCompatActivity implements
	View.OnClickListener, AdapterView.OnItemClickListener, View.OnTouchListener  {
    /**
     * Static so the selection reaches the static print methods and is shared across instances.
     * Both start empty until the user picks a model and a device.
     */
    private static String logicalName = "";
    private static String address = "";
    /**
     * Set at the end of onCreate, so getInstance returns null before the first activity is created
     * and the latest one afterwards.
     */
    static PrinterConnectActivity instance;
    private static ProgressBar mProgressLarge;
    /**
     * Replaced on each printDoc loop pass and each printDocs call, and separate from
     * BixolonActivity's printer.
     */
    static BixolonPrinter bixolonPrinter;

    // Permission request code
    private final int REQUEST_PERMISSION = 0;

    // Device address start character
    private final String DEVICE_ADDRESS_START = " (";

    // Device address end character
    private final String DEVICE_ADDRESS_END = ")";

    private TextView textViewBluetooth;

    private ArrayAdapter<CharSequence> arrayAdapter;

    /**
     * Backing list for arrayAdapter. Entries are "name (address)" strings that onItemClick parses
     * back.
     */
    private final ArrayList<CharSequence> bondedDevices = new ArrayList<>();

    private Button btnPrinterOpen;

    private LinearLayout layoutModel;
    private LinearLayout layoutIPAddress;

    private EditText editTextIPAddress;
    private RadioGroup radioGroupPortType;
    private CheckBox checkBoxAsyncMode;

    private ListView listView;

    private int portType = 0;

    public static PrinterConnectActivity getInstance(){
        return instance;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_printer_connect);

        textViewBluetooth =(TextView) findViewById(R.id.textViewBluetoothList);

        btnPrinterOpen = (Button) findViewById(R.id.btnPrinterOpen);
        btnPrinterOpen.setOnClickListener(this);

        mProgressLarge = (ProgressBar) findViewById(R.id.progressBar1);
        mProgressLarge.setVisibility(View.GONE);

        // Initialize paired device list
        setPairedDevices();

        arrayAdapter = new ArrayAdapter<CharSequence>(this,
                android.R.layout.simple_list_item_single_choice, bondedDevices);

        listView = (ListView) findViewById(R.id.listViewPairedDevices);
        listView.setAdapter(arrayAdapter);
        // Single choice mode keeps the tapped row checked, showing which device is selected.
        listView.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(this);
        listView.setOnTouchListener(this);

        // Model list spinner
        Spinner spinnerModelList = (Spinner) findViewById(R.id.spinnerModelList);
        ArrayAdapter<CharSequence> modelAdapter = ArrayAdapter.createFromResource(this, R.array.modelList,
                android.R.layout.simple_spinner_dropdown_item);
        modelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerModelList.setAdapter(modelAdapter);
        spinnerModelList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The selected entry text from R.array.modelList is used directly as the model
                // name passed to printerOpen.
                logicalName = (String) parent.getItemAtPosition(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        instance = this;
    }
    /**
     * Opens a new Bluetooth connection for every page image key in DirectPrint.pagesImages, and
     * closes it after the page. Each key is treated as a path relative to external storage.
     */
    public static void printDoc(String model,String address,Context cont){

        // Each key of DirectPrint.pagesImages is one page, visited in that key set's iteration
        // order.
        Set<String> pathes = DirectPrint.pagesImages.keySet();

        for(String path : pathes) {

            // A new printer is opened and closed for each page. If the open fails for one page, a
            // toast is shown and the loop moves on to the next page.
            bixolonPrinter = new BixolonPrinter(cont);
            // Open bluetooth printer.
            boolean result = bixolonPrinter.printerOpen(0, model, address, true);
            if (result) {

                SharedPreferences reloadPref = cont.getSharedPreferences("Main", MODE_PRIVATE);
                // Saves model and address only when neither key exists yet, so an existing entry
                // for either key blocks both writes. printerType is not written here.
                if (!reloadPref.contains("address") && !reloadPref.contains("logicalName")) {
                    SharedPreferences sharedPref = cont.getSharedPreferences("Main", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("logicalName", model);
                    editor.putString("address", address);
                    editor.apply();
                }
                int width = 576;

                // The alignment of the image to print
                int alignment = 1;

                // The level the brightness for the input image
                int brightness = 5;
                // Keys are appended to the storage root with no separator added, so a key like
                // "/Pictures/p1.jpg" must begin with "/" to form a valid path.
                path = Environment.getExternalStorageDirectory().toString()+path;
                Log.d("paaath", path);
                bixolonPrinter.printImage(path, width, alignment, brightness, 0, 0);
                bixolonPrinter.printerClose();
            } else {
                Toast.makeText(cont, "Fail to printer open !!", Toast.LENGTH_SHORT).show();
            }
        }
    }
    /**
     * Prints all pages over one connection, then closes it. If the open fails, nothing is printed
     * and only a toast is shown.
     */
    public static void printDocs(String model,String address,Context cont,ArrayList<Bitmap> pages){
            // Unlike printDoc, one open serves all pages, which are handed together to
            // printImages.
            bixolonPrinter = new BixolonPrinter(cont);
            // Open bluetooth printer.
            boolean result = bixolonPrinter.printerOpen(0, model, address, true);
            if (result) {

                SharedPreferences reloadPref = cont.getSharedPreferences("Main", MODE_PRIVATE);
                if (!reloadPref.contains("address") && !reloadPref.contains("logicalName")) {
                    SharedPreferences sharedPref = cont.getSharedPreferences("Main", MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPref.edit();
                    editor.putString("logicalName", model);
                    editor.putString("address", address);
                    editor.apply();
                }
                bixolonPrinter.printImages(pages);
                bixolonPrinter.printerClose();
            } else {
                Toast.makeText(cont, "Fail to printer open !!", Toast.LENGTH_SHORT).show();
            }


    }
    @Override
    public void onClick(View v) {
        // With an intent, the current selection overwrites the stored logicalName and address,
        // sets printerType to "bixolon", and closes the screen without printing. Only without an
        // intent does it print immediately via printDoc.
        if(getIntent() != null) {
            SharedPreferences  sharedPref =getSharedPreferences("Main", MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putString("logicalName", logicalName);
            editor.putString("address", address);
            editor.putString("printerType", "bixolon");
            editor.apply();
            finish();
        }else {
            printDoc(logicalName, address, this);
        }
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView item = (TextView)view;
        String message = item.getText().toString();
        // Takes the text between " (" and the first ")". For "Printer (11:22:33:44:55:66)" the
        // start is 7+2=9 and the end is 26, giving the 17-character address.
        address = message.substring(
                message.indexOf(DEVICE_ADDRESS_START) + DEVICE_ADDRESS_START.length(),
                message.indexOf(DEVICE_ADDRESS_END));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a finger is down, parent views are told not to intercept, so the list can scroll
        // inside a scrolling container; lifting the finger hands control back. Returning false
        // leaves normal list handling in place.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            listView.requestDisallowInterceptTouchEvent(false);
        } else {
            listView.requestDisallowInterceptTouchEvent(true);
        }
        return false;
    }

    private void setPairedDevices() {
        bondedDevices.clear();

        // getDefaultAdapter returns null on hardware without Bluetooth, so this screen requires a
        // Bluetooth-capable device.
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> pairedDevices = bluetoothAdapter.getBondedDevices();

        for (BluetoothDevice device : pairedDevices) {
            // The " (" and ")" around the address must match DEVICE_ADDRESS_START and
            // DEVICE_ADDRESS_END for onItemClick to extract it.
            bondedDevices.add(device.getName() + " (" + device.getAddress() + ")");
        }

        if (arrayAdapter != null) {
            arrayAdapter.notifyDataSetChanged();
        }
    }

    // 0 shows the progress bar and blocks touches, 1 shows an optional message and restores them
    public Handler mHandler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    mProgressLarge.setVisibility(View.VISIBLE);
                    // FLAG_NOT_TOUCHABLE stops the window from receiving touches until message 1
                    // clears it.
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
                    break;

                case 1:
                    String message = (String) msg.obj;
                    if (message != null && message.length() > 0) {
                        Toast.makeText(PrinterConnectActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                    mProgressLarge.setVisibility(View.GONE);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

}
