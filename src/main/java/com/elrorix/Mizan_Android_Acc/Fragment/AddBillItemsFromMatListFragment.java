/*
 * Lets the user pick bill items from the whole material list. Every Mat stored in ObjectBox
 * becomes a BillItem with quantity 0 and is shown in a RecyclerView that the search box filters
 * and the adapter edits. The list is kept in a field across resumes, so quantities already entered
 * survive a return to this screen. A Mat passed to GoToMat before the fragment resumes is counted
 * once on the next refresh. Accept hands the whole list to the Bill from the arguments and reopens
 * the bill screen, while Cancel reopens it without adding anything.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrorix.Mizan_Android_Acc.Adapter.BillItemFromMatListAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.BillMatInfoController;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.BillItem;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.MyApplication;
import com.elrorix.Mizan_Android_Acc.R;

import io.objectbox.Box;
import io.objectbox.BoxStore;

import java.util.ArrayList;
import java.util.List;

public class AddBillItemsFromMatListFragment extends Fragment implements SearchView.OnQueryTextListener, BillItemFromMatListAdapter.ChangeParent {

    View v;
    /**
     * Set by GoToMat and used up by the next RefreshShow; null means there is no pending scanned
     * Mat.
     */
    Mat mMatFromBarcode ;
    Bill mBill;

    Button aceept ,  cancel  ;



    BillItemFromMatListAdapter billItemFromMatListAdapter  ;
    /**
     * The full, unfiltered item list. Search results go only to the adapter, so this list keeps
     * every row and its quantity.
     */
    private List<BillItem> listBillItem = new ArrayList<>();

    RecyclerView rv ;
    LinearLayoutManager linearLayoutManager ;
    Box<Mat> MatBox;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        setHasOptionsMenu(true);
        // The "Bill" argument is a precondition: RefreshShow and both buttons read mBill directly.
        Bundle bundle = getArguments();
        if (bundle != null) {
            mBill = (Bill) bundle.getSerializable("Bill");
        }

        BoxStore boxStore = ((MyApplication) getActivity().getApplication()).getBoxStore();
        MatBox = boxStore.boxFor(Mat.class);


        v = inflater.inflate(R.layout.fragment_add_billitems_from_matlist, container, false);



        aceept = v.findViewById(R.id.Aceept);
        cancel = v.findViewById(R.id.Cancel);

        rv = v.findViewById(R.id.rv);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        rv.setLayoutManager(linearLayoutManager);


        aceept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /////////// add object or list bill item to bill and refresh

                // Takes the full list, including items hidden by the search filter, so every
                // quantity the user edited is added to the bill.
                mBill.Add(listBillItem);

                ((MainActivity) getActivity()).openFragment("BillFromAddBillitems", "content1", mBill);

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((MainActivity) getActivity()).openFragment("BillFromAddBillitems", "content1", mBill);
            }
        });

        return v;
    }


    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // Clears the activity's menu items first so that only this screen's search action is
        // shown.
        menu.clear();
        inflater.inflate(R.menu.menu_choice_for_show_addbillitemfrommatlist, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) menuItem.getActionView();

        searchView.setOnQueryTextListener(this);

    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {

        // Returning false leaves the submit to the SearchView's default handling, because
        // filtering already runs on every keystroke.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Skips filtering until RefreshShow has built the list.
        if (listBillItem.size()>0) {
            List<BillItem> TempListBillItems = new ArrayList<>();

            for (BillItem item : listBillItem) {
                // This is a case-sensitive substring match on NameA or NameE. For example, the
                // query "ab" keeps "Tab" but not "TAB", and an empty query matches every item,
                // which restores the full list.
                if (item.getMat().getNameA().contains(query) || item.getMat().getNameE().contains(query))
                    TempListBillItems.add(item);
            }

            if (billItemFromMatListAdapter != null) {
                billItemFromMatListAdapter.updateList(TempListBillItems);
            }

        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();

        RefreshShow();
    }

    /**
     * Only stores the Mat; it takes effect at the next RefreshShow, which runs when the fragment
     * resumes.
     */
    public void GoToMat(Mat pMat) {
        mMatFromBarcode = pMat;
    }

    public void RefreshShow() {

        // Items are built only on the first fill, so a later onResume keeps the quantities already
        // entered. If the box holds no Mats, the list stays empty and the build is tried again on
        // each resume.
        if (listBillItem.size() == 0) {
            List<Mat> mats = MatBox.getAll();
            listBillItem = new ArrayList<>();
            for (Mat m : mats) {
                BillItem billItem = new BillItem();
                BillMatInfoController.AddMatInfoToBillItem(billItem, m, null, mBill.getBillType(), getActivity(), mBill);
                billItem.setQty(0.0);
                listBillItem.add(billItem);

            }
        }


        // A new adapter over the full list is attached on every refresh, which also drops any
        // active search filter.
        billItemFromMatListAdapter = new BillItemFromMatListAdapter(listBillItem, getActivity(), this, mBill);
        rv.setAdapter(billItemFromMatListAdapter);


        // Adds 1 to the quantity of the item whose Mat ID matches the scanned Mat, and scrolls
        // that row to the top. The scanned Mat is used once.
        if (mMatFromBarcode != null) {
            for (int i = 0; i < listBillItem.size(); i++) {
                if (listBillItem.get(i).getMat().getID().equals(mMatFromBarcode.getID())) {
                    listBillItem.get(i).setQty(listBillItem.get(i).getQty() + 1.0);
                    linearLayoutManager.scrollToPositionWithOffset(i, 0);

                }
            }
            mMatFromBarcode = null;
        }


    }

    /**
     * Replaces the entry whose BillItem ID matches and scrolls it to the top. Only listBillItem is
     * changed; nothing in this method notifies the adapter.
     */
    public void ChangeBillItem(BillItem pBillItem) {
        for (int i = 0; i < listBillItem.size(); i++) {
            if (listBillItem.get(i).getID().equals(pBillItem.getID())) {
                listBillItem.set(i, pBillItem);
                linearLayoutManager.scrollToPositionWithOffset(i, 0);
            }
        }
    }


    @Override
    public void changeForDialog(boolean flag) {

    }
}
