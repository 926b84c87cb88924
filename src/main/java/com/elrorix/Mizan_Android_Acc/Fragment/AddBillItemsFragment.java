/*
 * Hosts the pages for adding items to a bill in a tabbed ViewPager, whose adapter
 * TitleAddBillItemsAdapter builds from the "Bill" argument. Layout direction follows the app
 * language and is right-to-left for "ar". Selecting a page drives the next step: the barcode page
 * hands control to MainActivity.GoToBarcode, and the material-list page receives mMat, the
 * material last found by SearchByBarcode.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.elrorix.Mizan_Android_Acc.Adapter.TitleAddBillItemsAdapter;
import com.elrorix.Mizan_Android_Acc.Controller.MatController;
import com.elrorix.Mizan_Android_Acc.MainActivity;
import com.elrorix.Mizan_Android_Acc.Model.Bill;
import com.elrorix.Mizan_Android_Acc.Model.Mat;
import com.elrorix.Mizan_Android_Acc.R;
import com.elrorix.Mizan_Android_Acc.helper.localization;

import java.util.List;

public class AddBillItemsFragment extends Fragment  {

    public AddBillItemsFragment() {

    }
    Bill mBill;
    private ViewPager mViewPager;
    /**
     * The material found by the last barcode search, or null when none matched or no search has
     * run yet. It is passed to the material-list page when that page is selected.
     */
    Mat mMat=null;
    /**
     * Left null and handed to the adapter as its title list.
     */
    List<String> stringList ;
    private TabLayout tabLayout;
    TitleAddBillItemsAdapter titleAddBillItemsAdapter;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setHasOptionsMenu(true);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            mBill=(Bill)bundle.getSerializable("Bill");
        }
        View v = inflater.inflate(R.layout.fragment_add_billitems, container, false);
        tabLayout= ( TabLayout) v.findViewById(R.id.tabs);
        mViewPager =(ViewPager)v.findViewById(R.id.viewpager);
        stringList = null;
        if(localization.getLanguage()!=null && localization.getLanguage().equals("ar"))
        {

            // The tabs and the pager are both set, so the tab order and the swipe order stay
            // aligned.
            tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            mViewPager.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        }
        else {

            tabLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            mViewPager.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        }

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Gets the page fragment by position from the adapter's list. The cast requires
                // the pager's adapter to be a TitleAddBillItemsAdapter, which onResume installs.
                Fragment   vFragment = (Fragment) ((TitleAddBillItemsAdapter)mViewPager.getAdapter()).getFragments().get(position);
                if(vFragment instanceof AddBillItemsFromBarcodeFragment)
                {
                    GoToBarcode();
                }
                else if(vFragment instanceof AddBillItemsFromMatListFragment) {
                    ((AddBillItemsFromMatListFragment)vFragment).GoToMat(mMat);
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

            @Override
            public void onPageScrollStateChanged(int state) {}
        });
        // The tabs are linked here, before onResume sets the adapter, and fill in once the adapter
        // is attached.
        tabLayout.setupWithViewPager(mViewPager);




        localization.getWork_Mode().equals("offline");

        return v;
    }
    @Override

    public void onResume() {
        super.onResume();
        // The adapter is built once with a null title list: the pager keeps showing the pages it
        // made first, which are the ones onPageSelected must reach.
        if (titleAddBillItemsAdapter == null)
        titleAddBillItemsAdapter = new TitleAddBillItemsAdapter(getChildFragmentManager(), stringList,mBill);
        // setAdapter runs on every resume with the same adapter instance.
        mViewPager.setAdapter(titleAddBillItemsAdapter);

    }

    public void refresh()
    {

    }
    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The retained instance keeps mBill, mMat and the adapter across configuration changes, so
        // the check in onResume reuses the adapter.
        setRetainInstance(true);

    }



    /**
     * Does nothing when the host is not MainActivity.
     */
    public void  GoToBarcode(){
        Context context = getContext();
        if (context instanceof MainActivity){
            MainActivity activity = (MainActivity)context;
            activity.GoToBarcode();
        }
    }

    /**
     * Only the first match is used when several materials share a barcode; with no match, mMat
     * is cleared, so nothing is added. Either way the pager returns to the first page.
     */
    public void  SearchByBarcode(String value ){
        // The cast requires the fragment's context to be an Activity.
        List<Mat> MatList = MatController.findByBarcode((Activity) getContext(),value);
        if(MatList.size()>=1)
            mMat=MatList.get(0);
        else
            mMat=null;
        // ViewPager calls onPageSelected only when the page changes, so if the first page is
        // already showing, the listener does not run from here.
        mViewPager.setCurrentItem(0);

    }
}
