/*
 * Pages the ways of adding items to a bill: a material-list page first, then a barcode page. Both
 * fragments are built once in the constructor, and each gets the same bill under the "Bill" key of
 * its own argument Bundle. Page titles come from the given list, or from two default titles when
 * that list is null.
 */
package com.elrorix.Mizan_Android_Acc.Adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.elrorix.Mizan_Android_Acc.Fragment.AddBillItemsFromBarcodeFragment;
import com.elrorix.Mizan_Android_Acc.Fragment.AddBillItemsFromMatListFragment;
import com.elrorix.Mizan_Android_Acc.Model.Bill;

import java.util.ArrayList;
import java.util.List;

public class TitleAddBillItemsAdapter extends FragmentPagerAdapter {

    private final List<String> AddBillItemsList;

    /**
     * Gives the caller the two page fragments built in the constructor, in page order.
     */
    public List<Fragment> getFragments() {
        return fragments;
    }

    private final List<Fragment> fragments;
    public TitleAddBillItemsAdapter(FragmentManager fm, List<String> pAddBillItemsList, Bill pBill) {

        super(fm);
        // With no titles given, two defaults are used, matching the two fragments in order.
        if(pAddBillItemsList==null) {
            pAddBillItemsList = new ArrayList<>();
            pAddBillItemsList.add("MatList");
            pAddBillItemsList.add("barcod");
        }
        AddBillItemsList = pAddBillItemsList;
        // A supplied title list should hold exactly two entries, because getCount follows its size
        // while getItem indexes the two fragments built here.
        fragments = new ArrayList<>();

        Fragment fragment = new AddBillItemsFromMatListFragment();
        Bundle bundle=new Bundle();
        // Each fragment gets its own Bundle, and both carry the same Bill.
        bundle.putSerializable("Bill",pBill);
        fragment.setArguments(bundle);
        fragments.add(fragment);

        fragment = new AddBillItemsFromBarcodeFragment();
        bundle=new Bundle();
        bundle.putSerializable("Bill",pBill);
        fragment.setArguments(bundle);
        fragments.add(fragment);

    }


    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return AddBillItemsList.get(position);
    }

    @Override
    public int getCount() {
        return AddBillItemsList.size();
    }
}
