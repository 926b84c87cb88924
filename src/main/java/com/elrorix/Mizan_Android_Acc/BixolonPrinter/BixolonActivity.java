/*
 * Builds a BixolonPrinter tied to this activity's context and stores it in a static field. It then
 * starts PrinterConnectActivity and finishes itself, so it serves only as a launch step. Other
 * classes read the printer back through the static getters.
 */
package com.elrorix.Mizan_Android_Acc.BixolonPrinter;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.R;

public class BixolonActivity extends AppCompatActivity  {

    static Fragment imageFragment;
    /**
     * Replaced on every onCreate. Readers such as ImageFragment get null until the first one has
     * run.
     */
    static BixolonPrinter bixolonPrinter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bixolon);
        bixolonPrinter = new BixolonPrinter(this);
        // Connect printer
        Intent intent = new Intent(BixolonActivity.this, PrinterConnectActivity.class);
        startActivity(intent);
        finish();
    }

    public static Fragment getVisibleFragment(){
        return imageFragment;
    }

    public static BixolonPrinter getPrinterInstance(){
        return bixolonPrinter;
    }

}
