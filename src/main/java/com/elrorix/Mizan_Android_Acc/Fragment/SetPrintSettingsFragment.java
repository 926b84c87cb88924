/*
 * Hosts the print settings for one BillType, taken from this fragment's arguments, and switches a
 * child container between two editors. On creation the bill header field-order editor
 * (BillOrderFldFragment) is shown; the two buttons swap in either that editor or
 * BillItemOrderFldFragment, each time with a new Bundle carrying the same BillType. The button
 * whose editor is showing gets a white shadow of radius 10, the other a shadow of radius 0.
 */
package com.elrorix.Mizan_Android_Acc.Fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elrorix.Mizan_Android_Acc.Model.BillType;
import com.elrorix.Mizan_Android_Acc.R;

public class SetPrintSettingsFragment extends Fragment {
    View view;
    Button showHeaderButton;
    Button showItemButton;
    BillType  billType;
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.set_print_settings_fragment, container, false);
        // billType stays null when no arguments were supplied.
        if(getArguments()!=null)
        {
            billType=(BillType) getArguments().getSerializable("BillType");
        }

        showHeaderButton = view.findViewById(R.id.show_bill_header_button);
        showItemButton = view.findViewById(R.id.show_bill_item_button);
        // The first child reuses this fragment's own argument Bundle, which already holds the
        // BillType; putting it again leaves the same value in place.
        final Bundle bundle = getArguments();
        // Radius 10 marks the header button as selected and radius 0 clears the item button,
        // matching the child shown first.
        showHeaderButton.setShadowLayer(10, 2, 2, Color.WHITE);
        showItemButton.setShadowLayer(0, 0, 0, Color.WHITE);
        bundle.putSerializable("BillType",billType);
        Fragment fragment = new BillOrderFldFragment();
        fragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().replace(R.id.fragment, fragment).commit();
        // Each tap builds a new child, and replace removes whatever child was there before, so
        // tapping the already selected button still recreates its editor.
        showHeaderButton.setOnClickListener(v -> {
            showHeaderButton.setShadowLayer(10, 2, 2, Color.WHITE);
            showItemButton.setShadowLayer(0, 0, 0, Color.WHITE);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("BillType", billType);
            Fragment fragment2 = new BillOrderFldFragment();
            fragment2.setArguments(bundle2);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, fragment2)
                    .commit();
        });
        // Replacing the item editor with a header editor removes it without a back stack entry,
        // which destroys it and so runs its onDestroy save of the field order.
        showItemButton.setOnClickListener(v -> {
            showItemButton.setShadowLayer(10, 2, 2, Color.WHITE);
            showHeaderButton.setShadowLayer(0, 0, 0, Color.WHITE);
            Bundle bundle2 = new Bundle();
            bundle2.putSerializable("BillType", billType);
            Fragment fragment2 = new BillItemOrderFldFragment();
            fragment2.setArguments(bundle2);
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.fragment, fragment2)
                    .commit();

        });


        return  view;
    }
}
