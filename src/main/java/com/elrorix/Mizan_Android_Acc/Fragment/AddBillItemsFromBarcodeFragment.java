/*
 * Backs the barcode page of the bill-items pager. When its view is created, it reads the "Bill"
 * argument and opens an ObjectBox Box for Mat from the application's BoxStore. GoToBarcode
 * forwards to MainActivity when that is the host.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.MyApplication;

import io.objectbox.Box;
import io.objectbox.BoxStore;

public class AddBillItemsFromBarcodeFragment extends Fragment  {
    public static boolean finishbarcode=false;


    public AddBillItemsFromBarcodeFragment() {

    }
    Bill mBill;
    View v;
    Box<Mat> MatBox;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mBill=(Bill)bundle.getSerializable("Bill");
        }
        // The cast requires the application class to be MyApplication, which holds the shared
        // BoxStore.
        BoxStore boxStore = ((MyApplication) getActivity().getApplication()).getBoxStore();
        MatBox = boxStore.boxFor(Mat.class);

        return v;
    }







    @Override

    public void onResume() {
        super.onResume();

    }

    public void  GoToBarcode(){
        Context context = getContext();
        if (context instanceof MainActivity){
            MainActivity activity = (MainActivity)context;
            activity.GoToBarcode();
        }
    }




    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Retaining the instance keeps mBill and MatBox across configuration changes.
        setRetainInstance(true);

    }
}
